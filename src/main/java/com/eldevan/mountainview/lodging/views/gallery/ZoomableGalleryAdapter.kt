/*
 * Specializes GalleryAdapter only by defaulting the page layout to zoomable_pager_item; every
 * argument is forwarded unchanged and no member is overridden.
 */
package com.eldevan.mountainview.lodging.views.gallery

import android.content.Context
import com.eldevan.mountainview.imagegallery.BitmapModifier
import com.eldevan.mountainview.lodging.R

/**
 * The layoutResId property holds the same value passed to the superclass.
 */
class ZoomableGalleryAdapter<T : UrlContainer>(private val context: Context,
                                               imageUrls: List<T>,
                                               bitmapModifier: BitmapModifier?,
                                               scaleType: LodgingGallery.ScaleType,
                                               private val layoutResId: Int = R.layout.zoomable_pager_item)
    : GalleryAdapter<T>(context, imageUrls, bitmapModifier, scaleType, layoutResId) {
}
