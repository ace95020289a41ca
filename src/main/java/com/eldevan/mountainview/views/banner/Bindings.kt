/*
 * Binds android:textColor from a ColorResource, picking a gray or white text color by how bright
 * the resolved color is.
 */
package com.eldevan.mountainview.views.banner

import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.BindingAdapter
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.Bindings.resolve
import com.eldevan.mountainview.core.R

@BindingAdapter("android:textColor")
fun TextView.bannerTextColor(databoundColor: ColorResource?) {
    // A null binding leaves the current text color unchanged.
    if(databoundColor == null) return
    val accentColor = databoundColor.resolve(context)

    // Light backgrounds get dark text, dark backgrounds get white text
    val fontColor = when {
        // Exact white is matched before the luminance test, which would otherwise send it to
        // gray_80.
        accentColor == Color.WHITE -> R.color.gray_40
        // Luminance runs from 0 to 1; for example, black gives 0, so its text turns white.
        ColorUtils.calculateLuminance(accentColor) <= 0.7 -> R.color.white
        else -> R.color.gray_80
    }

    setTextColor(ContextCompat.getColor(context, fontColor))
}
