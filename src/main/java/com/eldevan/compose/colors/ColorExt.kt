package com.eldevan.compose.colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.eldevan.androidktx.resolveColor
import com.eldevan.androidktx.toColorFromHexArgbOrNull
import com.eldevan.databinding.ColorResource
import kotlin.math.pow

/**
 * WCAG relative luminance: linearize each channel, weight green most and blue least, and clamp the
 * result to 0..1.
 */
fun Color.luminance(): Double = listOf(red, green, blue)
    // transform to relative channel luminance
    .map {
        val c = it.toDouble()
        when {
            // Near black the sRGB curve is a straight line.
            c <= 0.03928 -> c / 12.92
            else -> ((c + 0.055) / 1.055).pow(2.4)
        }
    }
    .let { (r, g, b) -> (r * 0.2126) + (g * 0.7152) + (b * 0.0722) }
    .coerceIn(0.0, 1.0)

/**
 * WCAG contrast ratio between this color and [other]: 1.0 for equal luminance, 21.0 for black on white.
 */
fun Color.contrastWith(other: Color): Double {
    val (darker, lighter) = listOf(luminance(), other.luminance()).sorted()
    return (lighter + 0.05) / (darker + 0.05)
}

/**
 * Id and Attr read LocalContext, so this must be read during composition; an unparseable Hex gives
 * Color.Unspecified.
 */
val ColorResource.composeColor: Color
    @Composable
    get() = when (this) {
        is ColorResource.Value -> {
            Color(value)
        }

        is ColorResource.Id -> {
            Color(ContextCompat.getColor(LocalContext.current, value))
        }

        is ColorResource.Attr -> {
            Color(LocalContext.current.resolveColor(value))
        }

        is ColorResource.Hex -> value.toColorFromHexArgbOrNull()?.toInt()?.let { Color(it) } ?: Color.Unspecified
    }

/**
 * The same as [composeColor], in the call form some composables use.
 */
@Composable
@JvmName("composeColorOf")
fun ColorResource.getComposeColor(): Color = composeColor

/**
 * [color] with its alpha scaled by [alpha]: 0.5 turns an opaque color half transparent.
 */
fun multiplyAlpha(alpha: Float, color: Color): Color = color.copy(alpha = color.alpha * alpha)
