/*
 * Routes each step of the trip-cancellation flow to its next screen. Screen changes build an
 * Intent and mostly go through the ActivityStarter. Outcomes and errors are fragments shown with
 * show() on the host activity's support fragment manager, each tagged with its class name. The
 * itinerary id travels as the "ItineraryId" extra for activities and "itineraryId" in fragment
 * arguments. contextId is added under "contextIdKey" for some destinations. The
 * Activity.itineraryId extension at the end reads the activity extra back.
 */
package com.eldevan.mountainview.air.selfserve

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

import com.eldevan.air.models.Itinerary
import com.eldevan.air.selfserve.TripCancelManager.CancellationOption
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.activities.routefunnel.sliceselection.FlightDetailsActivity
import com.eldevan.mountainview.activities.routefunnel.sliceselection.ScheduleChangeDetailsActivity
import com.eldevan.mountainview.air.cancellation.CancellationErrorFragment
import com.eldevan.mountainview.air.cancellation.CancellationFailureFragment
import com.eldevan.mountainview.air.cancellation.CancellationSuccessFragment
import com.eldevan.mountainview.air.cancellation.CancelledPreviouslyFragment
import com.eldevan.mountainview.air.getItinerary
import com.eldevan.mountainview.air.selfserve.cancellation.CancelWithAirlineActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.mountainview.models.v2.booking.itinerary.hasScheduleChange
import com.eldevan.navigation.ActivityStarter

import java.net.URL

/**
 * Holds the host activity and the helpers each route needs; contextId is passed only to the
 * airline-cancel screen and to two of the fragments.
 */
class TripCancelNavigatorImpl(
    val activity: AppCompatActivity,
    val browserNavigator: BrowserNavigator,
    val selfServeNavigator: SelfServeNavigator,
    val activityStarter: ActivityStarter,
    val contextId:String
) : TripCancelNavigator {

    override fun navigateToCancellation(itineraryId: Itinerary.Id) {
        // The "ItineraryId" key must match what Activity.itineraryId reads, or the started screen
        // throws when it asks for its id.
        val intent = Intent(activity, TripCancelActivity::class.java)
                .putExtra("ItineraryId", itineraryId.value)
        activityStarter.startActivity(intent, null)
    }

    override fun navigateToAirlineCancel(itineraryId: Itinerary.Id) {
        val intent = Intent(activity, CancelWithAirlineActivity::class.java)
            .putExtra("contextIdKey", contextId)
                .putExtra("ItineraryId", itineraryId.value)
        activityStarter.startActivity(intent, null)
    }

    override fun navigateOnCancelFailure(itineraryId: Itinerary.Id) {
        CancellationFailureFragment().apply {
            // A freshly built fragment has no arguments, so a new Bundle is made here. The key is
            // lowercase "itineraryId", not the activity extra's "ItineraryId".
            arguments = (arguments ?: Bundle()).apply {
                putString("itineraryId", itineraryId.value)
            }
        }.show(activity.supportFragmentManager, CancellationFailureFragment::class.java.name)
    }

    override fun navigateOnCancelSuccess(
        itineraryId: Itinerary.Id,
        cancel: CancellationOption
    ) {
        CancellationSuccessFragment().apply {
            arguments = (arguments ?: Bundle()).apply {
                putString("itineraryId", itineraryId.value)
            }
        }.show(activity.supportFragmentManager, CancellationSuccessFragment::class.java.name)
    }

    override fun navigateToCancelledError(itineraryId: Itinerary.Id) {
        CancelledPreviouslyFragment().apply {
            arguments = (arguments ?: Bundle()).apply {
                putString("itineraryId", itineraryId.value)
            }
            (arguments ?: Bundle().also { arguments = it }).putString("contextIdKey", contextId)
        }.show(activity.supportFragmentManager, CancelledPreviouslyFragment::class.java.name)
    }


    override fun navigateToTripDetails(itineraryId: Itinerary.Id) {
        val itinerary = getItinerary(itineraryId.value)
        // An itinerary with a schedule change opens the schedule-change details; any other opens
        // plain flight details. Both use the Push transition.
        val intent = if (itinerary.hasScheduleChange()) {
            ScheduleChangeDetailsActivity.intent(activity, itinerary, TransitionStyle.Push)
        } else {
            FlightDetailsActivity.intent(activity, itinerary, TransitionStyle.Push)
        }
        activityStarter.startActivity(intent, null)
    }

    override fun navigateToTripSummaries() {
        // Started directly on the activity, not through activityStarter as the other routes are.
        activity.startActivity(SinglePageLaunchActivity.getIntent(activity))
    }

    override fun navigateToChat(itineraryId: Itinerary.Id) {
        selfServeNavigator.openAirItineraryOtherRequest(itineraryId.value)
    }

    override fun navigateToUrl(url: URL) {
        // The URL is passed as a string to a framed web view, not an external browser.
        browserNavigator.openLinkInFramedWebView(url.toString())
    }

    override fun navigateOnCancelLoadingError(itineraryId: Itinerary.Id) {
        CancellationErrorFragment().apply {
            // bundleOf replaces any existing arguments, and the id key comes from the fragment's
            // own constant.
            arguments = bundleOf(CancellationErrorFragment.ITINERARY_ID to itineraryId.value)
            (arguments ?: Bundle().also { arguments = it }).putString("contextIdKey", contextId)
        }.show(activity.supportFragmentManager, CancellationErrorFragment::class.java.name)

    }
}

/**
 * Reads the id that navigateToCancellation or navigateToAirlineCancel put in. It throws
 * IllegalStateException naming the activity class when the extra is missing.
 */
val Activity.itineraryId: Itinerary.Id
    get() = Itinerary.Id(intent.getStringExtra("ItineraryId") ?: throw IllegalStateException("Failed to find 'ItineraryId' for '${this.javaClass.simpleName}"))
