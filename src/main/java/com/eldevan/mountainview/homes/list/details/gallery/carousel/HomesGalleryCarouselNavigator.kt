/*
 * Holds a gallery carousel activity and exposes it only as its AppCompatActivity supertype.
 */
package com.eldevan.mountainview.homes.list.details.gallery.carousel

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.homes.list.details.views.gallery.carousel.BaseHomesGalleryCarouselActivity

class HomesGalleryCarouselNavigator(activity: BaseHomesGalleryCarouselActivity) {

    @JvmField
    val activity: AppCompatActivity = activity
}
