// Stand-in for compose-theme-adapter's MdcTheme (not served by any registry): reads the host theme's colors.
package com.google.android.material.composethemeadapter

import android.content.Context
import android.util.TypedValue
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.google.android.material.R

/**
 * Runs [content] in a MaterialTheme whose colors come from the Material Components theme of the
 * current Context; a color the theme does not set keeps the Compose default. Typography and
 * shapes keep the Compose defaults.
 */
@Composable
fun MdcTheme(content: @Composable () -> Unit) {
    val context = LocalContext.current
    val colors = remember(context, context.theme) { readColors(context) }
    MaterialTheme(colors = colors, content = content)
}

private fun readColors(context: Context): Colors {
    val value = TypedValue()
    val isLight = !context.theme.resolveAttribute(R.attr.isLightTheme, value, true) || value.data != 0
    val base = if (isLight) lightColors() else darkColors()

    fun color(attr: Int, fallback: Color): Color {
        if (!context.theme.resolveAttribute(attr, value, true)) return fallback
        return when {
            value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT -> Color(value.data)
            value.resourceId != 0 -> runCatching { Color(ContextCompat.getColor(context, value.resourceId)) }.getOrDefault(fallback)
            else -> fallback
        }
    }

    return Colors(
        primary = color(R.attr.colorPrimary, base.primary),
        primaryVariant = color(R.attr.colorPrimaryVariant, base.primaryVariant),
        secondary = color(R.attr.colorSecondary, base.secondary),
        secondaryVariant = color(R.attr.colorSecondaryVariant, base.secondaryVariant),
        background = color(android.R.attr.colorBackground, base.background),
        surface = color(R.attr.colorSurface, base.surface),
        error = color(R.attr.colorError, base.error),
        onPrimary = color(R.attr.colorOnPrimary, base.onPrimary),
        onSecondary = color(R.attr.colorOnSecondary, base.onSecondary),
        onBackground = color(R.attr.colorOnBackground, base.onBackground),
        onSurface = color(R.attr.colorOnSurface, base.onSurface),
        onError = color(R.attr.colorOnError, base.onError),
        isLight = isLight
    )
}
