/*
 * Click handler that reports a get-help tap to the fragment's tracker, then asks the fragment's
 * selfServeCoordinator to get help for the same itinerary.
 */
package com.eldevan.mountainview.booking.tripsummary

import android.view.View
import com.eldevan.mountainview.air.selfserve.TripDetailTracker
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

class TripDetailFragmentBind16(
        private val fragment: TripDetailFragment,
        private val itinerary: Itinerary
) : (View) -> Unit {

    override fun invoke(view: View) {
        val tracker: TripDetailTracker = fragment.tracker
        tracker.onGetHelp(itinerary)
        fragment.selfServeCoordinator.getHelp(itinerary)
    }
}
