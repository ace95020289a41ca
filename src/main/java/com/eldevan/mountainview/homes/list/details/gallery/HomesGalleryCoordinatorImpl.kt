/*
 * Turns gallery user actions into navigation. Closing or booking finishes the hosting activity,
 * and link and calendar actions are forwarded to the details navigator. Carousel and price
 * breakdown actions open new screens that receive the current context id under contextIdKey. All
 * activity access goes through the gallery navigator.
 */
package com.eldevan.mountainview.homes.list.details.gallery

import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.google.gson.JsonObject
import com.eldevan.mountainview.homes.list.details.HomesListDetailsNavigator
import com.eldevan.mountainview.homes.list.details.gallery.carousel.HomesGalleryCarouselActivity
import com.eldevan.mountainview.homes.list.details.price.breakdown.PriceBreakdownBottomSheetFragment
import com.eldevan.mountainview.homes.list.details.views.gallery.HomesGalleryCoordinator
import com.eldevan.navigation.arguments
import com.eldevan.navigation.getContextId
import com.eldevan.tracking.event.Trackable

class HomesGalleryCoordinatorImpl(
    val navigator: HomesGalleryNavigator,
    val detailsNavigator: HomesListDetailsNavigator,
) : HomesGalleryCoordinator {
    override fun close() {
        navigator.activity.finish()
    }

    override fun openRemoteUiLink(link: JsonObject, additionalContext: Trackable) {
        return detailsNavigator.openRemoteUiLink(link, additionalContext)
    }

    override fun openCalendarPicker() {
        detailsNavigator.openHomesCalendar()
    }

    /**
     * The carousel opens at the tapped image: an index of 3 becomes the initial_selected_image_key
     * extra, passed alongside the same context id the gallery itself uses.
     */
    override fun carouselClicked(index: Int) {
        val activity = navigator.activity
        val intent = Intent(activity, HomesGalleryCarouselActivity::class.java)
            .putExtra("initial_selected_image_key", index)
            .putExtra("contextIdKey", activity.getContextId())
        navigator.activityStarter.startActivity(intent, null)
    }

    /**
     * Booking finishes the gallery exactly like close; nothing else is started from here.
     */
    override fun bookingClicked() {
        navigator.activity.finish()
    }

    override fun priceBreakdownClicked() {
        val fragment: DialogFragment = PriceBreakdownBottomSheetFragment()
        fragment.arguments {
            putString("contextIdKey", navigator.activity.getContextId())
        }
        // The fragment class name doubles as the tag under which the bottom sheet is shown.
        fragment.show(navigator.activity.supportFragmentManager, PriceBreakdownBottomSheetFragment::class.java.name)
    }
}
