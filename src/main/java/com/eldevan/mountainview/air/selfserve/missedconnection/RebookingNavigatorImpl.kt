/*
 * Routes the missed-connection rebooking flow to its screens. Full screens start as activities
 * through activityStarter, while the review loader and info pages open as dialog fragments on the
 * host activity's supportFragmentManager. Every screen opened here gets the same contextId under
 * the "contextIdKey" extra or argument, so each one can find the shared rebooking context. Web
 * links go to browserNavigator, and any SelfServeNavigator call not overridden here is forwarded
 * to the injected selfServeNavigator.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.eldevan.air.missedconnectionrebook.InfoScreenParams
import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.air.models.Itinerary
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.air.selfserve.SelfServeNavigator
import com.eldevan.mountainview.air.selfserve.missedconnection.book.loader.RebookingBookingLoaderFragment
import com.eldevan.mountainview.air.selfserve.missedconnection.connection.RebookingConnectionSelectionActivity
import com.eldevan.mountainview.air.selfserve.missedconnection.flightlist.RebookingFlightListActivity
import com.eldevan.mountainview.air.selfserve.missedconnection.flightlist.RebookingSliceConfirmationActivity
import com.eldevan.mountainview.air.selfserve.missedconnection.onboarding.RebookingOnboardingActivity
import com.eldevan.mountainview.play.R
import com.eldevan.navigation.ActivityStarter

/**
 * activity serves both as the Intent context and as the owner of the fragment manager; contextId
 * is fixed for each instance, so another rebooking context needs its own navigator.
 */
class RebookingNavigatorImpl(
    private val activity: AppCompatActivity,
    private val browserNavigator: BrowserNavigator,
    selfServeNavigator: SelfServeNavigator,
    private val activityStarter: ActivityStarter,
    private val contextId: String
) : RebookingNavigator, SelfServeNavigator by selfServeNavigator {

    override fun navigateToConnectionSelection() {
        activityStarter.startActivity(
            Intent(activity, RebookingConnectionSelectionActivity::class.java).putExtra(
                "contextIdKey",
                contextId
            ),
            null
        )
    }

    override fun navigateToFlightConfirmation() {
        activityStarter.startActivity(
            Intent(
                activity,
                RebookingSliceConfirmationActivity::class.java
            ).putExtra("contextIdKey", contextId),
            null
        )
    }

    override fun navigateToFlightList() {
        activityStarter.startActivity(
            Intent(activity, RebookingFlightListActivity::class.java).putExtra(
                "contextIdKey",
                contextId
            ),
            null
        )
    }

    override fun navigateToFlightReview() {
        RebookingBookingLoaderFragment().apply {
            // Keeps any arguments the fragment already holds and only creates a new Bundle when
            // they are null, so the context id is added rather than replacing existing entries.
            this.arguments = (this@apply.arguments ?: Bundle()).apply {
                putString(
                    "contextIdKey",
                    contextId
                )
            }
        }.show(activity.supportFragmentManager, "RebookingBookingLoader")
    }

    override fun navigateToHelpPage(itineraryId: Itinerary.Id) {
        // Passes the raw string value of the itinerary id, not the Id wrapper, to
        // openMissedConnectionRebookingChat.
        openMissedConnectionRebookingChat(itineraryId.value)
    }

    override fun navigateToLuggageInfoPage(info: RebookingManager.InfoScreen) {
        // Copies title, message, items and footer from the info screen; only the drawable and the
        // takeover type differ from the return-flight page below.
        navigateToInfoPage(
            InfoScreenParams(
                info.title,
                info.message,
                info.items,
                info.footer,
                R.drawable.rebooking_bunny_luggage,
                InfoScreenParams.InfoScreenSource.WelcomeScreen,
                InfoScreenParams.TakeoverType.LearnMoreLuggage
            )
        )
    }

    override fun navigateToReturnFlightsInfoPage(info: RebookingManager.InfoScreen) {
        navigateToInfoPage(
            InfoScreenParams(
                info.title,
                info.message,
                info.items,
                info.footer,
                R.drawable.rebooking_bunny_return_flights_info,
                InfoScreenParams.InfoScreenSource.WelcomeScreen,
                InfoScreenParams.TakeoverType.ReturnFlightInfo
            )
        )
    }

    /**
     * Unlike the overrides, this is a public entry point that takes ready-made params, and both
     * info-page methods go through it. The parcelable is stored under the fragment's own
     * INFO_SCREEN_PARAMS key.
     */
    fun navigateToInfoPage(params: InfoScreenParams) {
        val args = Bundle()
        args.putString("contextIdKey", contextId)
        args.putParcelable(RebookingDetailInfoFragment.INFO_SCREEN_PARAMS, params)


        val fragment = RebookingDetailInfoFragment()
        fragment.arguments = args
        fragment.show(activity.supportFragmentManager, "rebookingInfoPage")
    }

    override fun navigateToWebLink(link: String) {
        // Hands the link to openLinkInFramedWebView unchanged.
        browserNavigator.openLinkInFramedWebView(link)
    }

    override fun showOnboardingPage() {
        activityStarter.startActivity(
            Intent(activity, RebookingOnboardingActivity::class.java).putExtra(
                "contextIdKey",
                contextId
            ),
            null
        )
    }
}
