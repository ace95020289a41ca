/*
 * Action that reports a self-serve rebook-connection event for the itinerary, then asks a
 * SelfServeNavigator to open the RebookConnection target for it.
 */
package com.eldevan.mountainview.booking.tripsummary

import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.air.selfserve.SelfServeNavigator
import com.eldevan.mountainview.models.routereport.ItineraryNavigationTarget
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.navigation.unsafeInjectScoped
import rx.functions.Action1

class TripDetailFragmentBind14Action(
        private val fragment: TripDetailFragment,
        private val itinerary: Itinerary
) : Action1<HopperAppCompatActivity> {

    /**
     * The passed activity is not used; the navigator is looked up from fragment.requireActivity(),
     * which throws if the fragment is not attached.
     */
    override fun call(hopperAppCompatActivity: HopperAppCompatActivity) {
        fragment.tracker.onSelfServeRebookConnection(itinerary)
        val itineraryNavigationTarget: ItineraryNavigationTarget = ItineraryNavigationTarget.RebookConnection
        // The navigator is resolved from the hosting activity's scope
        val activity = fragment.requireActivity()
        val selfServeNavigator = activity.unsafeInjectScoped<SelfServeNavigator>().value
        // Runs after tracking, so the event is sent before navigation starts.
        selfServeNavigator.openNavigationTargetForItinerary(itinerary, itineraryNavigationTarget, null)
    }
}
