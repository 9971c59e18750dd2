/*
 * Shows a title and a subtitle: assigning viewState copies both strings into the two text views of
 * the layout inflated in the constructor.
 */
package com.drararo.helios.views.seatbadge

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.drararo.helios.databinding.ViewSeatbadgeBinding

class SeatBadge : ConstraintLayout {
    private val binding: ViewSeatbadgeBinding

    /**
     * The initial empty state is stored without running this setter, so the text views show only
     * the layout's defaults until the first assignment.
     */
    var viewState = SeatBadgeViewState("","")
        set(value) {
            field = value
            binding.tvBadgeTitle.text = value.title
            binding.tvBadgeSubtitle.text = value.subTitle
        }

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewSeatbadgeBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
