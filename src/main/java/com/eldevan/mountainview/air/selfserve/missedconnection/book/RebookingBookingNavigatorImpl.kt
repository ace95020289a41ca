/*
 * Carries out each navigation step of the rebooking booking review screen for the activity that
 * hosts it. Activity destinations get the contextId as the "contextIdKey" extra, so every screen
 * works on the same rebooking context. The return-flight info opens as a dialog fragment over the
 * current activity rather than as a new activity. close reports success to the caller and ends the
 * screen.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.book

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.missedconnectionrebook.InfoScreenParams
import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingDetailInfoFragment
import com.eldevan.mountainview.air.selfserve.missedconnection.book.review.details.RebookingFlightDetailsActivity
import com.eldevan.mountainview.air.selfserve.missedconnection.book.review.faredetails.RebookingFareDetailsActivity
import com.eldevan.mountainview.air.selfserve.missedconnection.confirm.RebookingConfirmationActivity
import com.eldevan.mountainview.play.R
import com.eldevan.navigation.ActivityStarter

/**
 * RebookingBookingNavigator implementation
 */
class RebookingBookingNavigatorImpl(
    private val contextId: String,
    private val activity: AppCompatActivity,
    private val activityStarter: ActivityStarter,
    private val browserNavigator: BrowserNavigator,
) : RebookingBookingNavigator {

    /**
     * External links open in the browser navigator's framed web view instead of a new app screen.
     */
    override fun navigateToInformationLink(link: String) {
        browserNavigator.openLinkInFramedWebView(link)
    }

    /**
     * Passes a null options bundle to the activity starter and leaves the current activity running
     * underneath.
     */
    override fun navigateToFlightDetailsPage() {
        activityStarter.startActivity(
            Intent(activity, RebookingFlightDetailsActivity::class.java)
                .putExtra("contextIdKey", contextId),
            null
        )
    }

    override fun navigateToFareDetailsPage() {
        activityStarter.startActivity(
            Intent(activity, RebookingFareDetailsActivity::class.java)
                .putExtra("contextIdKey", contextId),
            null
        )
    }

    /**
     * Shows the return-flight info as a dialog over the review screen, in the same context.
     */
    override fun navigateToReturnFlightInfoPage(info: RebookingManager.InfoScreen) {
        // The fragment reads contextIdKey from its arguments, the same key that the activity
        // intents use.
        val args = Bundle()
        args.putString("contextIdKey", contextId)
        // The title, message, items and footer come from the given info. The image, the source
        // screen and the takeover type are fixed, marking this as return-flight info opened from
        // the review details screen.
        args.putParcelable(
            RebookingDetailInfoFragment.INFO_SCREEN_PARAMS,
            InfoScreenParams(
                info.title,
                info.message,
                info.items,
                info.footer,
                R.drawable.rebooking_bunny_return_flights_info,
                InfoScreenParams.InfoScreenSource.ReviewDetailsScreen,
                InfoScreenParams.TakeoverType.ReturnFlightInfo
            )
        )
        val fragment = RebookingDetailInfoFragment()
        fragment.arguments = args
        // Shown as a dialog with the tag "rebookingInfoPage" through the activity's support
        // fragment manager.
        fragment.show(activity.supportFragmentManager, "rebookingInfoPage")
    }

    override fun close() {
        // The result must be set before finish so the launching screen receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    /**
     * The confirmation screen starts on top and the review activity is not finished here.
     */
    override fun navigateToBookingConfirmedPage() {
        activityStarter.startActivity(Intent(activity, RebookingConfirmationActivity::class.java)
            .putExtra("contextIdKey", contextId), null)
    }
}
