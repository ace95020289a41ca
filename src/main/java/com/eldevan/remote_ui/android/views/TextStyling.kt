package com.eldevan.remote_ui.android.views

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.eldevan.remote_ui.R

/**
 * Scaling a 16 size by this gives 20.
 */
private const val FIGMA_LINE_SPACING_MULTIPLIER = 1.25f
/**
 * Values may be null.
 */
private val TypefaceCache = mutableMapOf<Int, Typeface?>()

/**
 * The remote-UI text styles for classic views: the same sizes, fonts and colours as the Compose
 * RemoteUITextStyles, with a line height of the size times FIGMA_LINE_SPACING_MULTIPLIER.
 */
internal enum class TextStyling(private val sizeSp: Float, @FontRes private val font: Int, @ColorRes private val color: Int) {
    Title1(22f, R.font.proximanova_semibold, R.color.text_color),
    Title2(19f, R.font.proximanova_semibold, R.color.text_color),
    Large(17f, R.font.proximanova_regular, R.color.gray_60),
    Regular(15f, R.font.proximanova_regular, R.color.gray_60),
    Small(13f, R.font.proximanova_regular, R.color.gray_60),
    Mini(11f, R.font.proximanova_regularit, R.color.gray_60),
    ExtraBold(14f, R.font.proximanova_extrabold, R.color.black);

    fun buildStyle(view: TextView) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
        // A font that cannot be loaded is cached as null and leaves the view's typeface.
        TypefaceCache.getOrPut(font) { ResourcesCompat.getFont(view.context, font) }?.let { view.typeface = it }
        view.setTextColor(ContextCompat.getColor(view.context, color))
        val lineHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sizeSp * FIGMA_LINE_SPACING_MULTIPLIER,
            view.resources.displayMetrics
        )
        view.setLineSpacing(lineHeight - view.paint.fontMetricsInt.let { it.descent - it.ascent }, 1f)
    }
}
