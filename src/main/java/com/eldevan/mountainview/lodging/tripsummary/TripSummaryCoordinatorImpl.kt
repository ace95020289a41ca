/*
 * Turns trip summary events into navigation: each screen-opening callback starts an activity for
 * one section of the trip and passes the navigator's context id under the "contextIdKey" extra.
 * Remote UI links go to the remote UI navigator, and VIP support is shown as a fragment. Every
 * call reads the activity from the same TripSummaryNavigator, so it must run while that activity
 * can still start activities and commit fragment transactions.
 */
package com.eldevan.mountainview.lodging.tripsummary

import android.content.Intent

import com.eldevan.mountainview.lodging.booking.model.LodgingReservation
import com.eldevan.mountainview.lodging.trip.guests.TripSummaryGuestsActivity
import com.eldevan.mountainview.lodging.trip.location.TripLocationActivity
import com.eldevan.mountainview.lodging.trip.policies.TripSummaryPoliciesActivity
import com.eldevan.mountainview.lodging.trip.price.TripSummaryPriceActivity
import com.eldevan.mountainview.lodging.trip.summary.TripSummaryCoordinator
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator

class TripSummaryCoordinatorImpl(
    val navigator: TripSummaryNavigator,
    val remoteUiLinkNavigator: RemoteUiLinkNavigator
) : TripSummaryCoordinator {

    override fun start() {
        val activity = navigator.activity
        // Extras are looked up by key, so whatever reads the id must use this exact "contextIdKey"
        // string, which each launch in this class repeats.
        activity.startActivity(Intent(activity, TripSummaryActivity::class.java).putExtra("contextIdKey", navigator.contextId))
    }

    override fun onOpenGuestInformation() {
        val activity = navigator.activity
        activity.startActivity(Intent(activity, TripSummaryGuestsActivity::class.java).putExtra("contextIdKey", navigator.contextId))
    }

    override fun onOpenPolicies() {
        val activity = navigator.activity
        activity.startActivity(Intent(activity, TripSummaryPoliciesActivity::class.java).putExtra("contextIdKey", navigator.contextId))
    }

    override fun onOpenPriceInformation() {
        val activity = navigator.activity
        activity.startActivity(Intent(activity, TripSummaryPriceActivity::class.java).putExtra("contextIdKey", navigator.contextId))
    }

    override fun onOpenLodgingMap() {
        val activity = navigator.activity
        activity.startActivity(Intent(activity, TripLocationActivity::class.java).putExtra("contextIdKey", navigator.contextId))
    }

    override fun onRemoteUILinkClicked(remoteUILink: RemoteUILink, analyticsContext: AnalyticsContext) {
        // The analytics context is passed as a named argument, so it reaches that parameter
        // whatever its position in initiateRemoteUILink.
        remoteUiLinkNavigator.initiateRemoteUILink(remoteUILink, analyticsContext = analyticsContext)
    }

    override fun onVipSupport(vipSupportMenu: LodgingReservation.VipSupportMenu) {
        // Shows the remote UI VIP support flow on top of the current content
        val fragment = InitialLinkLoaderFragment.newInstance(vipSupportMenu.remoteUILink)
        // Adding to android.R.id.content lays the fragment over the whole content view.
        // addToBackStack(null) makes Back remove the fragment instead of closing the activity. The
        // tag lets the fragment be looked up by that name later.
        navigator.activity.supportFragmentManager
            .beginTransaction()
            .add(android.R.id.content, fragment, "TripSummaryVIPSupportTag")
            .addToBackStack(null)
            .commit()
    }
}
