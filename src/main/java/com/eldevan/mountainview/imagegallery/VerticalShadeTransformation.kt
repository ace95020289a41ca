/*
 * Darkens one vertical edge of an image for Glide: transform copies the source into a new bitmap,
 * then paints a full-width LinearGradient band over the top or bottom fractionInShade of its
 * height. The band's bounds and its gradient colors both come from helpers that switch on
 * shadingEdge. identifier captures every parameter and backs equals, hashCode and the disk cache
 * key, so Glide reuses cached output only when the settings match.
 */
package com.eldevan.mountainview.imagegallery

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import androidx.annotation.ColorInt
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.eldevan.mountainview.ui.withAlpha
import java.nio.charset.Charset
import java.security.MessageDigest

class VerticalShadeTransformation(
    @ColorInt shadeColor: Int,
    private val shadingEdge: ShadingEdge,
    private val fractionInShade: Float = DEFAULT_FRACTION_OF_HEIGHT_IN_SHADE,
) : BitmapTransformation(), BitmapModifier {

    /**
     * The color passed through withAlpha(0.5f); this value, not the raw argument, is drawn and
     * written into identifier.
     */
    private val shade = shadeColor.withAlpha(0.5f)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(key)
    }

    /**
     * Any new constructor parameter that changes the output must be added here, or differently
     * shaded images would share cache entries and compare equal.
     */
    private val identifier: String
        get() = "$ID/shadeColor$shade)/shadingEdge${shadingEdge.name}/fractionInShade${fractionInShade}"

    private val key: ByteArray
        get() = identifier.toByteArray(Charset.forName("UTF-8"))

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int,
    ): Bitmap {
        // A fresh ARGB_8888 bitmap the size of the source, so the gradient can blend with an alpha
        // channel and the input bitmap is left untouched.
        val result =
            Bitmap.createBitmap(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val origRect = Rect(0, 0, toTransform.width, toTransform.height)
        canvas.drawBitmap(
            toTransform,
            origRect,
            origRect,
            Paint(Paint.ANTI_ALIAS_FLAG)
        )
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.isDither = true
        // Since x0 equals x1, the gradient runs purely vertically, and it spans exactly the
        // rectangle drawn below, so both ends land on the band's edges.
        paint.shader = LinearGradient(
            /* x0 = */ 0f,
            /* y0 = */ shadeAreaStartYLocation(toTransform.height).toFloat(),
            /* x1 = */ 0f,
            /* y1 = */ shadeAreaEndYLocation(toTransform.height).toFloat(),
            /* color0 = */ getShadeStartColor(),
            /* color1 = */ getShadeEndColor(),
            /* tile = */ Shader.TileMode.CLAMP
        )
        canvas.drawRect(
            Rect(
                0,
                shadeAreaStartYLocation(toTransform.height),
                toTransform.width,
                shadeAreaEndYLocation(toTransform.height)
            ),
            paint
        )

        return result
    }

    /**
     * For a height of 400 and a fraction of 0.25, Bottom starts at (400 * 0.75).toInt() = 300 and
     * Top starts at 0; toInt truncates any fractional pixel.
     */
    private fun shadeAreaStartYLocation(totalHeight: Int): Int {
        return when (shadingEdge) {
            ShadingEdge.Top -> {
                0
            }
            ShadingEdge.Bottom -> {
                (totalHeight * (1 - fractionInShade)).toInt()
            }
        }
    }

    /**
     * With the same numbers, Top ends at 100 and Bottom ends at 400, so each band covers one
     * quarter of the image.
     */
    private fun shadeAreaEndYLocation(totalHeight: Int): Int {
        return when (shadingEdge) {
            ShadingEdge.Top -> {
                (totalHeight * fractionInShade).toInt()
            }
            ShadingEdge.Bottom -> {
                totalHeight
            }
        }
    }


    /**
     * The opaque end sits at the chosen edge: Top fades from shade to transparent going down, and
     * Bottom fades from transparent to shade.
     */
    private fun getShadeStartColor(): Int {
        return when (shadingEdge) {
            ShadingEdge.Top -> shade
            ShadingEdge.Bottom -> TRANSPARENT
        }
    }

    private fun getShadeEndColor(): Int {
        return when (shadingEdge) {
            ShadingEdge.Top -> TRANSPARENT
            ShadingEdge.Bottom -> shade
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is VerticalShadeTransformation && identifier == other.identifier
    }

    override fun hashCode(): Int {
        return identifier.hashCode()
    }

    enum class ShadingEdge {
        Top, Bottom
    }

    companion object {
        const val ID = "com.eldevan.mountainview.images.transformation.BottomShade"
        const val DEFAULT_FRACTION_OF_HEIGHT_IN_SHADE = 0.33f
        const val SHADE_DARKEST_ALPHA = 0.5f

        const val TRANSPARENT = Color.TRANSPARENT
    }
}
