/*
 * A style span that applies italic unless another typeface style is passed.
 */
package com.eldevan.mountainview.ui.html

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.StyleSpan

class ItalicSpan(style: Int = Typeface.ITALIC) : StyleSpan(style) {

    override fun updateMeasureState(paint: TextPaint) {
        super.updateMeasureState(paint)
    }
}
