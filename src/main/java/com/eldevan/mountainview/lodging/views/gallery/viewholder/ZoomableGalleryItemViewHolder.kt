package com.eldevan.mountainview.lodging.views.gallery.viewholder

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import com.eldevan.mountainview.imagegallery.BitmapModifier
import com.eldevan.mountainview.lodging.views.gallery.LodgingGallery

/**
 * Adds no behaviour of its own. It binds exactly like the regular holder and passes every
 * constructor argument straight through.
 */
@SuppressLint("ClickableViewAccessibility")
internal class ZoomableGalleryItemViewHolder(
    binding: ViewDataBinding,
    scaleType: LodgingGallery.ScaleType,
    bitmapModifier: BitmapModifier?,
    onImageClickListener: ((Int) -> Unit)?,
    onImageLoadFailed: ((url: String, error: Exception) -> Unit)?
) : RegularGalleryItemViewHolder(binding, scaleType, bitmapModifier, onImageClickListener, onImageLoadFailed)
