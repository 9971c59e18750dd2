/*
 * A text input field whose text, hint and error properties read and write straight through to the
 * bound TextInputLayout and its EditText, so this class keeps no copy of any value.
 */
package com.drararo.helios.views.fields

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.drararo.helios.databinding.FieldStringBinding

class StringField : ConfigFieldView {
    private val binding: FieldStringBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // The two-argument inflate puts the layout's views directly under this field; it runs in
        // the constructor because every property reads binding.
        binding = FieldStringBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Both accessors throw if the layout's TextInputLayout holds no EditText.
     */
    var text: String
        get() = binding.tilFieldEdittext.editText!!.text.toString()
        set(value) = binding.tilFieldEdittext.editText!!.setText(value)

    var hint: String
        get() = binding.tilFieldEdittext.hint.toString()
        set(value) = binding.tilFieldEdittext.let { it.hint = value }

    var error: String
        get() = binding.tilFieldEdittext.error.toString()
        set(value) = binding.tilFieldEdittext.let { it.error = value }
}
