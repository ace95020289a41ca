/*
 * Hosts the image carousel: it builds the carousel fragment with this activity's context id as its
 * argument and reads the starting image position from the launch intent.
 */
package com.eldevan.mountainview.homes.list.details.gallery.carousel

import android.os.Bundle
import com.eldevan.mountainview.homes.core.tracking.HomesEntryMarker
import com.eldevan.mountainview.homes.list.details.views.gallery.carousel.BaseHomesGalleryCarouselActivity
import com.eldevan.navigation.getContextId

class HomesGalleryCarouselActivity : BaseHomesGalleryCarouselActivity(), HomesEntryMarker {
    override fun createCarouselFragment(): HomesGalleryCarouselFragment =
        HomesGalleryCarouselFragment().also {
            val args = Bundle().apply {
                    putString("contextIdKey", getContextId())

            }

            it.arguments = args
        }

    /**
     * Yields 0 when the intent, its extras or the key are missing.
     */
    override val initialSelectedPosition: Int
        get() = intent?.extras?.getInt("initial_selected_image_key") ?: 0
}
