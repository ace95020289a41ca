/*
 * Extends the regular gallery holder with a method that passes raw touch events straight to the
 * bound image view. Binding, clicks and scaling are inherited unchanged.
 */
package com.eldevan.mountainview.lodging.views.gallery.viewholder

import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.databinding.ViewDataBinding
import com.eldevan.mountainview.imagegallery.BitmapModifier
import com.eldevan.mountainview.lodging.views.gallery.LodgingGallery

/**
 * The lint check is suppressed because touches reach the image view directly, not through
 * performClick.
 */
@SuppressLint("ClickableViewAccessibility")
internal class ZoomableGalleryItemViewHolder(
    binding: ViewDataBinding,
    scaleType: LodgingGallery.ScaleType,
    bitmapModifier: BitmapModifier?,
    onImageClickListener: ((Int) -> Unit)?,
    onImageLoadFailed: ((url: String, error: Exception) -> Unit)?
) : RegularGalleryItemViewHolder(binding, scaleType, bitmapModifier, onImageClickListener, onImageLoadFailed) {

    /**
     * Hands the touch to the image view, which does its own pinch and pan zooming.
     */
    fun onTouchEvent(event: MotionEvent): Boolean = imageView.onTouchEvent(event)
}
