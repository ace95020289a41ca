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
import android.view.View
import android.widget.FrameLayout
import com.eldevan.mountainview.extensions.attrAsDimen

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
         * Draws the drawable once, at its own size, into a new bitmap and returns that bitmap.
         */
        fun copyToBitmap(context: Context, drawable: Drawable): Drawable {
            val bitmap = android.graphics.Bitmap.createBitmap(
                drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)
            val canvas = android.graphics.Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return android.graphics.drawable.BitmapDrawable(context.resources, bitmap)
        }

        /**
         * Gives the view the theme's action bar height and pads the container by as much, at its
         * top when atTop, else at its bottom, so the view does not cover its content.
         */
        @JvmStatic
        fun makeActionBarHeight(view: View, container: FrameLayout, atTop: Boolean) {
            val height = view.context.attrAsDimen(android.R.attr.actionBarSize)
            view.layoutParams = view.layoutParams.apply { this.height = height }
            if (atTop) container.setPadding(container.paddingLeft, height, container.paddingRight, container.paddingBottom)
            else container.setPadding(container.paddingLeft, container.paddingTop, container.paddingRight, height)
        }

        /**
         * Paints the colour over the drawable's opaque pixels, keeping its shape.
         */
        fun setColorFilterSrcAtop(context: Context, drawable: Drawable, @ColorRes colorResId: Int) {
            drawable.colorFilter = PorterDuffColorFilter(ContextCompat.getColor(context, colorResId), PorterDuff.Mode.SRC_ATOP)
        }
    }
}
