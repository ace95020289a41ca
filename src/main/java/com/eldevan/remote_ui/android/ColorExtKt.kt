/*
 * Converts color strings from remote UI data into Compose colors or Android color ints. Strings
 * that start with "#" are parsed as hex, and the 9-character form is read as red, green, blue,
 * alpha. Other strings have every "@" removed and are looked up in colorMap, then resolved as
 * color resources. Names that are not found fall back to Color.Unspecified or to a default
 * resource. multiplyAlpha scales the alpha byte of a packed ARGB int.
 */
package com.eldevan.remote_ui.android

import android.content.Context
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.ui.colorMap
import kotlin.math.roundToInt

@Composable
fun getRemoteUiComposeColor(color: String?): Color = when {
    color == null -> Color.Unspecified
    // The chunks are [RR, GG, BB, AA], so "#FF000080" becomes red with alpha 128.
    color.startsWith("#") && color.length == 9 -> {
        val rgbChannels = color.drop(1).chunked(2)
        val rgb = rgbChannels.map { it.toInt(16) }.let { Color(it[0], it[1], it[2], it[3]) }
        rgb
    }

    // Only the first three 2-character chunks are used, with full alpha, so "#00FF00" becomes
    // opaque green.
    color.startsWith("#") -> {
        val rgbChannels = color.drop(1).chunked(2)
        val rgb = rgbChannels.map { it.toInt(16) }.let { Color(it[0], it[1], it[2], 255) }
        rgb
    }

    else -> {
        colorMap[color.replace("@", "")]?.let { colorResource(it) }
            ?: Color.Unspecified
    }
}

private const val RGBA_STRING_LENGTH = 9
private const val RGB_CHANNEL_LENGTH = 2

@ColorInt
fun View.getRemoteUiColor(color: String?, @ColorRes default: Int = R.color.white): Int =
    context.getRemoteUiColor(color, default)

@ColorInt
fun Context.getRemoteUiColor(color: String?, @ColorRes defaultColor: Int = R.color.white): Int {
    // A "#" anywhere in the string sends it to hex parsing. Otherwise names missing from colorMap
    // resolve to defaultColor.
    return if (color != null && color.contains("#")) {
        color.getRemoteUiColor()
    } else {
        val colorId = colorMap[color?.replace("@", "")] ?: defaultColor
        resources.getColor(colorId)
    }
}

// "#RRGGBBAA" is reordered to Android's "#AARRGGBB" before parsing.
@ColorInt
fun String.getRemoteUiColor(): Int = if (startsWith("#") && length == RGBA_STRING_LENGTH) {
    val rgbChannels = drop(1).chunked(RGB_CHANNEL_LENGTH)
    val argb = rgbChannels

    val (red, green, blue) = argb
    val alpha = rgbChannels[3]
    // For example, "#11223344" is reordered to "#44112233".
    android.graphics.Color.parseColor("#$alpha$red$green$blue")
} else {
    // Other lengths go to parseColor unchanged, and it throws IllegalArgumentException on input it
    // cannot parse.
    android.graphics.Color.parseColor(this)
}

@ColorInt
fun Int.multiplyAlpha(alpha: Float): Int {
    val a = (this shr 24) and 0xFF
    val alphaInt = (a * alpha).roundToInt()
    // Only values above 255 are clamped. For example, alpha byte 0x80 with alpha 0.5 gives 64.
    val alphaCropped = if (alphaInt > 255) 255 else alphaInt
    val r = (this shr 16) and 0xFF
    val g = (this shr 8) and 0xFF
    val b = this and 0xFF
    return android.graphics.Color.argb(alphaCropped, r, g, b)
}
