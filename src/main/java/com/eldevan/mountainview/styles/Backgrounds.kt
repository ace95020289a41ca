/*
 * Builds a solid-colour rectangle drawable with rounded corners, wrapping the colour in a
 * single-state ColorStateList so it applies in every view state.
 */
package com.eldevan.mountainview.styles

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import androidx.annotation.ColorInt

object Backgrounds {
    fun roundedCornerDrawable(@ColorInt color: Int, cornerRadius: Float) =
        GradientDrawable().apply {
          shape = GradientDrawable.RECTANGLE
          setColor(ColorStateList.valueOf(color))
          setCornerRadius(cornerRadius)
    }
}
