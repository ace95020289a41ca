/*
 * Carries out the help-center coordinator's navigation requests from the hosting activity. Trip
 * lists, price freezes and trip details start activities through activityStarter, each tagged with
 * contextId under "contextIdKey". Booking help and car rental details instead push a remote-UI
 * loader fragment over the activity's content view onto the back stack. Web pages go to the framed
 * web view. The home screen replaces the whole task with a two-activity stack built asynchronously
 * in the activity's lifecycle scope.
 */
package com.eldevan.mountainview.helpcenter

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.air.pricefreeze.frozen.Origin
import com.eldevan.air.selfserve.BookingDetails
import com.eldevan.browser.BrowserNavigator
import com.eldevan.funnel.FunnelSource
import com.eldevan.ground.api.PostBookingAction
import com.eldevan.helpcenter.views.TripType
import com.eldevan.mountainview.activities.TripDetailActivity
import com.eldevan.mountainview.air.getItinerary
import com.eldevan.mountainview.air.pricefreeze.frozen.FrozenPriceActivity
import com.eldevan.mountainview.apis.HopperGson
import com.eldevan.mountainview.helpcenter.seeall.HelpCenterSeeAllActivity
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.mountainview.models.routereport.RemoteUI
import com.eldevan.navigation.ActivityStarter
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment
import java.lang.reflect.Type
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import org.koin.core.context.GlobalContext

internal class HelpCenterNavigator(
    private val contextId: String,
    private val activity: AppCompatActivity,
    private val activityStarter: ActivityStarter,
    private val browserNavigator: BrowserNavigator,
    private val gson: Gson,
) : HelpCenterCoordinatorImpl.Navigator {

    /**
     * Only builds the intent, leaving the caller to start it; the list opens on price freezes with
     * the refresh flag set to true.
     */
    override fun seeAllTripItemsFunnelIntent(): Intent {
        return HelpCenterSeeAllActivity.intent(
                context = activity,
                tripType = TripType.Freeze,
                shouldRefreshPriceFreeze = true,
            )
            .putExtra("contextIdKey", contextId)
    }

    /**
     * Unlike the funnel intent above, this list is started directly and without the refresh flag.
     */
    override fun showAllTripItems(tripType: TripType) {
        val intent = HelpCenterSeeAllActivity.intent(activity, tripType, false)
            .putExtra("contextIdKey", contextId)
        activityStarter.startActivity(intent, null)
    }

    override fun showBookingHelpCenterDecisionTree(helpFlowLink: JsonObject) {
        val fragment = InitialLinkLoaderFragment.newInstance(helpFlowLink)

        // The fragment is added on top of the existing content rather than replacing it, and the
        // back-stack entry lets Back pop it off again.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, "HelpCenterBookingDetailsRemoteUI")
            .addToBackStack(null)
            .commit()
    }

    override fun showCarRentalTripDetails(carRentalId: String) {

        val actionRequest = PostBookingAction.Load(carRentalId)
        // Serializing against the declared PostBookingAction type rather than Load makes Gson use
        // that type's adapter; the as? cast passes null to the link if the tree is not a JSON
        // object.
        val type: Type = object : TypeToken<PostBookingAction>() {}.type

        val remoteUILink =
            RemoteUILink("/api/v2/ground/bff/postBooking", null, true, gson.toJsonTree(actionRequest, type) as? JsonObject, null)
        val fragment = InitialLinkLoaderFragment.newInstance(
            remoteUILink
        )

        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, "HelpCenterCarRentalPostBookingRemoteUI")
            .addToBackStack(null)
            .commit()
    }

    override fun showHelpCenterHomeScreen(source: String) {
        // Running in lifecycleScope means the launch is cancelled if the activity is destroyed
        // before the intent is ready.
        activity.lifecycleScope.launch {
            val remoteUiLink = HopperGson.getDefaultGson().toJsonTree(
                RemoteUILink(
                    "/api/v2/ghc/homepage",
                    null,
                    true,
                    JsonObject().apply {
                        addProperty("GhcFlowRequest", "StartGhcFlow")
                        addProperty("source", source)
                    },
                    null,
                ),
                RemoteUILink::class.java
            ).asJsonObject

            // The home screen carries the Koin root scope id instead of this navigator's
            // contextId.
            val scopeId = GlobalContext.get().koin.rootScope.id

            // One uuid is shared by the tracking context and both intents, so the launch screen
            // and the remote UI screen refer to the same value.
            val uuid = UUID.randomUUID().toString()

            val remoteUiIntent = RemoteUI(remoteUiLink, null)
                .let { remoteUI ->
                    remoteUI.funnelIntent(
                        SinglePageLaunchActivity.ForwardTrackingStoreContext(activity, uuid, null),
                        obj = null,
                        source = FunnelSource.RemoteUiFromHomeScreen,
                        isProgrammatic = false,
                    )
                }
                .asFlow()
                .first()
                .apply {
                    putExtra("contextIdKey", scopeId)
                    putExtra("com.eldevan.mountainview.activities.ActivityUuidKey", uuid)
                    // NEW_TASK with CLEAR_TASK discards the current task, so the help center
                    // itself is not left behind in the stack.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }

            val launchIntent = SinglePageLaunchActivity.getIntent(activity)
                .apply {
                    putExtra("contextIdKey", scopeId)
                    putExtra("com.eldevan.mountainview.activities.ActivityUuidKey", uuid)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }

            // launchIntent comes first so SinglePageLaunchActivity sits beneath the remote UI screen, and
            // Back from it lands there.
            activity.startActivities(arrayOf(launchIntent, remoteUiIntent), null)
        }
    }

    override fun showPriceFreeze(priceFreezeId: String) {
        // Only the id and the context are passed on; the freeze screen receives null for its third
        // argument.
        val id = FrozenPrice.Id(priceFreezeId)
        val origin = Origin.Default
        val intent = FrozenPriceActivity.intent(activity, id, null)
            .putExtra("contextIdKey", contextId)
        activityStarter.startActivity(intent, null)
    }

    override fun showTripDetails(booking: BookingDetails) {
        // The itinerary is looked up by the booking's raw itinerary id value before the trip
        // detail screen is opened.
        val itinerary = getItinerary(booking.itinerary.id.value)
        val intent = TripDetailActivity.intent(activity, itinerary)
            .putExtra("contextIdKey", contextId)
        activityStarter.startActivity(intent, null)
    }

    override fun showWebPage(url: String) {
        // The URL is never handed to an external browser, only to the framed web view.
        browserNavigator.openLinkInFramedWebViewOnly(url)
    }
}
