/*
 * Base class for configuration field widgets: a LinearLayout subclass that adds only the three
 * standard view constructors, each chaining to the full one.
 */
package com.drararo.helios.views.fields

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

abstract class ConfigFieldView : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )
}
