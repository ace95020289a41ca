package com.eldevan.mountainview.utils

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

@Suppress("RestrictedApi")
class DrawableUtils {
    companion object {
        fun getTintedDrawable(
            context: Context,
            @DrawableRes drawableResId: Int,
            @ColorRes colorResId: Int,
            mode: PorterDuff.Mode = PorterDuff.Mode.MULTIPLY,
        ): Drawable {
            val d = AppCompatResources.getDrawable(context, drawableResId)
            val color = ContextCompat.getColor(context, colorResId)
            // mutate() keeps the tint off other drawables that share this resource's state. d!!
            // throws if the resource id does not resolve to a drawable.
            val drawable = DrawableCompat.wrap(d!!).mutate()
            DrawableCompat.setTintMode(drawable, mode)
            DrawableCompat.setTint(drawable, color)
            return drawable
        }

        /**
         * Paints the colour over the drawable's opaque pixels, keeping its shape.
         */
        fun setColorFilterSrcAtop(context: Context, drawable: Drawable, @ColorRes colorResId: Int) {
            drawable.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, colorResId), PorterDuff.Mode.SRC_ATOP)
        }
    }
}
