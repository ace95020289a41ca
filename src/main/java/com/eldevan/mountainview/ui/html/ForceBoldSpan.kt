/*
 * A bold style span that also turns on fake bold and can set a text color on both the drawing and
 * the measuring paint.
 */
package com.eldevan.mountainview.ui.html

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.StyleSpan
import androidx.annotation.ColorInt

class ForceBoldSpan(@ColorInt val textColor: Int? = null) : StyleSpan(Typeface.BOLD) {
    override fun updateDrawState(ds: TextPaint?) {
        super.updateDrawState(ds)
        ds?.apply {
            textColor?.let { color = it }
            // Set after the super call, so fake bold stays on whatever the base span chose.
            isFakeBoldText = true
        }
    }

    override fun updateMeasureState(paint: TextPaint) {
        super.updateMeasureState(paint)
        paint.apply {
            textColor?.let { color = it }
            isFakeBoldText = true
        }
    }
}
