/*
 * Shows upload progress as a bar with a percent label or a success or failure icon. render sets
 * the bar from the state's progress and then shows the widgets for that state. While connecting or
 * uploading, the label is shown and both icons are hidden. Success and Fail hide the label and
 * show one icon.
 */
package com.drararo.helios.views.uploadprogressbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.drararo.helios.R
import com.drararo.helios.common.extension.gone
import com.drararo.helios.common.extension.show
import com.drararo.helios.databinding.ViewUploadprogressbarBinding

class UploadProgressBar : ConstraintLayout {

    /**
     * Inflated with this view as the parent, so the layout's children sit directly in this
     * ConstraintLayout.
     */
    private val binding: ViewUploadprogressbarBinding = ViewUploadprogressbarBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    fun render(viewState: UploadViewState) {
        binding.pgProgress.progress = viewState.progress

        // Connecting is an object, so equality matches it; Uploading is a data class with varying
        // progress, so it is matched by type.
        if (viewState == UploadViewState.Connecting) {
            binding.tvProgress.show()
            updateProgressText(viewState.progress)
            binding.ivFail.gone()
            binding.ivSuccess.gone()
        } else if(viewState is UploadViewState.Uploading) {
            binding.tvProgress.show()
            updateProgressText(viewState.progress)
            binding.ivFail.gone()
            binding.ivSuccess.gone()
        } else if(viewState == UploadViewState.Success) {
            binding.tvProgress.gone()
            binding.ivFail.gone()
            binding.ivSuccess.show()
        } else if(viewState == UploadViewState.Fail) {
            binding.tvProgress.gone()
            binding.ivFail.show()
            binding.ivSuccess.gone()
        }
    }

    private fun updateProgressText(progress: Int) {
        binding.tvProgress.text = context.resources.getString(R.string.uploadprogressbar_percent, progress)
    }
}
