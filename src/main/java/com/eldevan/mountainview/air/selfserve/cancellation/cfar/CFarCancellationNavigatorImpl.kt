/*
 * Carries out each CFar cancellation move for one context id and itinerary, either by starting an
 * activity or by showing a fragment on the activity's support fragment manager. Each screen or
 * fragment it opens directly gets the context id under "contextIdKey". Self-serve and browser
 * calls go to the injected navigators through delegation, except the frameless web view intent,
 * which is overridden here. Screens that need the itinerary look it up by id when they are opened,
 * not when this class is built.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.JsonElement
import com.eldevan.air.models.Itinerary
import com.eldevan.browser.BrowserNavigator
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.mountainview.activities.routefunnel.sliceselection.FlightDetailsActivity
import com.eldevan.mountainview.air.getItinerary
import com.eldevan.mountainview.air.selfserve.SelfServeNavigator
import com.eldevan.mountainview.air.selfserve.cancellation.cfar.loader.CFarCancellationLoaderFragment
import com.eldevan.mountainview.air.selfserve.cancellation.cfar.option.CFarTripCancellationOptionActivity
import com.eldevan.mountainview.air.selfserve.cancellation.cfar.scenario.CFarTripCancellationActivity
import com.eldevan.mountainview.air.selfserve.cancellation.cfar.success.CFarCancellationSuccessFragment
import com.eldevan.mountainview.apis.HopperGson
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.navigation.ActivityStarter
import com.eldevan.navigation.getParentUuid
import com.eldevan.navigation.getUuid

import org.parceler.Parcels

internal class CFarCancellationNavigatorImpl(
    private val contextId: String,
    private val itineraryId: Itinerary.Id,
    private val activity: AppCompatActivity,
    private val activityStarter: ActivityStarter,
    selfServeNavigator: SelfServeNavigator,
    private val browserNavigator: BrowserNavigator
) : CFarCancellationNavigator,
    SelfServeNavigator by selfServeNavigator,
    BrowserNavigator by browserNavigator {

    // Frameless pages are always requested with the same fixed flags, whatever the caller passes.
    override fun intentForLinkInFramelessWebView(url: String, firstFlag: Boolean, secondFlag: Boolean): Intent =
        browserNavigator.intentForLinkInFramelessWebView(url, true, false)

    override fun navigateToTripCancellationOptions() {
        val intent = Intent(
            activity, CFarTripCancellationOptionActivity::class.java
        ).putExtra("contextIdKey", contextId)
        activityStarter.startActivity(intent, null)
    }

    override fun startCfarCancellationLoader() {
        // showNow commits at once, so the loader fragment is attached before this method returns.
        CFarCancellationLoaderFragment.create(
            contextId = contextId,
            itineraryId = itineraryId.value,
        ).showNow(activity.supportFragmentManager, "CFarCancellationLoader")
    }

    override fun navigateToCancelSuccessPage(
        cancelSuccessMessage: String,
        cancelSuccessPrimaryCtaTitle: String,
        cancelSuccessFunnel: JsonElement?
    ) {
        val fragment = CFarCancellationSuccessFragment()
        // A newly built fragment normally has no arguments, so a fresh Bundle is used; any
        // existing arguments would be kept and extended.
        val arguments = fragment.arguments ?: Bundle()
        arguments.putString("contextIdKey", contextId)
        arguments.putString("CFarTripCancelSuccessMessageKey", cancelSuccessMessage)
        arguments.putString("CFarTripCancelSuccessPrimaryCtaKey", cancelSuccessPrimaryCtaTitle)
        // The possibly null funnel is wrapped with Parceler so it fits in the Bundle; the success
        // fragment has to unwrap it under the same key.
        arguments.putParcelable("CFarTripCancelSuccessFunnelKey", Parcels.wrap(cancelSuccessFunnel))
        fragment.arguments = arguments
        // Unlike the loader, show commits later, and the success page uses the same
        // "CFarCancellationLoader" tag as the loader.
        fragment.show(activity.supportFragmentManager, "CFarCancellationLoader")
    }

    override fun navigateToHomePage() {
        // Home is started straight on the activity rather than through activityStarter, as the
        // options, scenario, flight details and trip summary screens are.
        activity.startActivity(
            SinglePageLaunchActivity.getIntent(
                activity
            )
        )
    }

    override fun navigateToHelpCenter() {
        // Passes this itinerary's id to openCFarCancellationFailureChat.
        openCFarCancellationFailureChat(itineraryId.value)
    }

    override fun navigateToTripCancellationScenario() {
        val intent = Intent(activity, CFarTripCancellationActivity::class.java)
            .putExtra("contextIdKey", contextId)
        activityStarter.startActivity(intent, null)
    }

    override fun navigateToFunnel(funnel: JsonElement) {
        // The funnel JSON is decoded with the app's default Gson into a Funnel; JSON that does not
        // fit makes fromJson throw here.
        val deserializedFunnel = HopperGson.getDefaultGson().fromJson(funnel, Funnel::class.java)
        // funnelIntent returns a stream, and each value it emits leads to one activity start in
        // the subscriber below.
        deserializedFunnel.funnelIntent(
            SinglePageLaunchActivity.ForwardTrackingStoreContext(
                activity = activity,
                uuid = activity.getUuid(),
                parentUuid = activity.getParentUuid(),
            ),
            null,
            FunnelSource.CfarCancellation,
            false
        ).subscribe {
            // The emitted action and data are put on an explicit intent, so
            // SinglePageLaunchActivity handles it.
            val intent =
                Intent(it.action, it.data, activity, SinglePageLaunchActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun navigateToFlightDetails() {
        // The itinerary is fetched by id on each call, not cached.
        val itinerary = getItinerary(itineraryId.value)
        val intent =
            FlightDetailsActivity.intent(activity, itinerary, TransitionStyle.Push)
        activityStarter.startActivity(intent, null)
    }

    override fun navigateToTripSummary() {
        val itinerary = getItinerary(itineraryId.value)
        // The trip summary is the booking-succeeded screen of SinglePageLaunchActivity for this
        // itinerary.
        val intent = SinglePageLaunchActivity.bookingSucceededIntent(activity, itinerary)
        activityStarter.startActivity(intent, null)
    }
}
