/*
 * Routes the rebooking confirmation screen's navigation requests to Android: it finishes the
 * activity with an OK result, starts activities through ActivityStarter, opens links through
 * BrowserNavigator, and shows dialog fragments on the activity's supportFragmentManager. The two
 * dialogs it shows are the what's-next overlay and the info page, and both receive the same
 * contextId under the "contextIdKey" argument. The navigator must therefore be built with the
 * context id those dialogs need. The two info-page methods differ only in drawable and takeover
 * type, and both go through navigateToInfoPage.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.confirm

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.missedconnectionrebook.InfoScreenParams
import com.eldevan.air.missedconnectionrebook.InfoScreenParams.InfoScreenSource.BookingConfirmationScreen
import com.eldevan.air.missedconnectionrebook.InfoScreenParams.TakeoverType.LearnMoreLuggage
import com.eldevan.air.missedconnectionrebook.InfoScreenParams.TakeoverType.ReturnFlightInfo
import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.air.models.Itinerary
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingDetailInfoFragment
import com.eldevan.mountainview.air.selfserve.missedconnection.confirm.next.RebookingCompleteWhatsNextDialogFragment
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.mountainview.play.R
import com.eldevan.navigation.ActivityStarter

class RebookingConfirmationNavigatorImpl(
    private val contextId: String,
    private val activity: AppCompatActivity,
    private val activityStarter: ActivityStarter,
    private val browserNavigator: BrowserNavigator
) : RebookingConfirmationNavigator {

    override fun close() {
        with(activity) {
            // The result is set before finish so that the launching activity receives RESULT_OK
            // when this one closes.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * This parameter is the booking v2 Itinerary, written fully qualified because the imported
     * Itinerary is the air model used by navigateToBookReturnFlight.
     */
    override fun navigateToTripDetails(itinerary: com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary) {
        activityStarter.startActivity(
            SinglePageLaunchActivity.bookingSucceededIntent(
                activity,
                itinerary
            ), null
        )
    }

    override fun navigateToWebLink(link: String) {
        browserNavigator.openLinkInFramedWebView(link)
    }

    override fun navigateToReturnFlightsInfoPage(info: RebookingManager.InfoScreen) {
        // This cast acts as a precondition: any InfoScreen other than ReturnFlightInfoScreen
        // throws ClassCastException here, before a dialog is shown.
        info as RebookingManager.ReturnFlightInfoScreen
        navigateToInfoPage(
            InfoScreenParams(
                null,
                null,
                null,
                null,
                R.drawable.rebooking_bunny_return_flights_info,
                BookingConfirmationScreen,
                ReturnFlightInfo
            )
        )
    }

    override fun navigateToWhatsNextOverlay() {
        val dialogFragment = RebookingCompleteWhatsNextDialogFragment()
        // A newly constructed fragment normally has no arguments, so this falls back to a new
        // Bundle; the context id goes under the same key that navigateToInfoPage uses.
        dialogFragment.arguments = (dialogFragment.arguments ?: Bundle()).apply {
            putString("contextIdKey", contextId)
        }
        // The dialog is tagged with its class name, unlike the info page's fixed tag, so the two
        // dialogs can be found separately in the fragment manager.
        dialogFragment.show(activity.supportFragmentManager, RebookingCompleteWhatsNextDialogFragment::class.java.name)
    }

    override fun navigateToReturnFlightLuggageInfoPage(info: RebookingManager.LuggageInfoScreen) {
        navigateToInfoPage(
            InfoScreenParams(
                null,
                null,
                null,
                null,
                R.drawable.rebooking_bunny_luggage,
                BookingConfirmationScreen,
                LearnMoreLuggage
            )
        )
    }

    override fun navigateToBookReturnFlight(itineraryId: Itinerary.Id) {
        val intent = HopperAppCompatActivity
            .popIntent(activity, SinglePageLaunchActivity::class.java)
            .putExtra("RebookedItinerary", itineraryId.value)
        activityStarter.startActivity(intent, null)
    }

    private fun navigateToInfoPage(params: InfoScreenParams) {
        val bundle = Bundle()
        bundle.putString("contextIdKey", contextId)
        bundle.putParcelable(RebookingDetailInfoFragment.INFO_SCREEN_PARAMS, params)
        // The arguments are attached before show so that they are in place when the fragment is
        // created.
        val dialog = RebookingDetailInfoFragment().apply { arguments = bundle }
        dialog.show(activity.supportFragmentManager, "rebookingInfoPage")
    }
}
