/*
 * On each selected page, updates the gallery's dot indicator first, then notifies its actions
 * listener when one is set.
 */
package com.eldevan.mountainview.lodging.views.gallery

import androidx.viewpager2.widget.ViewPager2

class GalleryPageChange(private val gallery: LodgingGallery) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        gallery.binding.dotIndicator.onPageChange(position)
        gallery.galleryActionsListener?.onImageFocused(position)
    }
}
