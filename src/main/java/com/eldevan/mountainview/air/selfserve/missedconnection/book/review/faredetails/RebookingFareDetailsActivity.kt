/*
 * Reuses the shared fare-details screen with a scoped view model, sending info-link taps to the
 * rebooking navigator and finishing at once when its scope is invalid.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book.review.faredetails

import android.os.Bundle

import com.eldevan.air.missedconnectionrebook.book.review.faredetails.Effect
import com.eldevan.air.missedconnectionrebook.book.review.faredetails.RebookingFareDetailsViewModel
import com.eldevan.mountainview.air.selfserve.missedconnection.book.RebookingBookingCoordinator
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

class RebookingFareDetailsActivity: com.eldevan.air.missedconnectionrebook.book.review.faredetails.RebookingFareDetailsActivity() {

    override val viewModel: RebookingFareDetailsViewModel by unsafeInjectScoped()
    private val coordinator: RebookingBookingCoordinator by unsafeInjectScoped()

    /**
     * An expression when must cover every Effect subtype, so a new subtype will not compile until
     * it gets a branch here.
     */
    override fun consume(effect: Effect) = when(effect) {
        is Effect.InfoLinkTapped -> coordinator.rebookingNavigator.navigateToInformationLink(effect.link)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isScopeInvalid()) finish()
    }
}
