/*
 * Drives navigation within one booking activity. Steps are fragments swapped into the activity's
 * content view, while price details and passenger selection start other activities. Every screen
 * it opens receives contextId under "contextIdKey" so it can reach the same booking. Self-serve
 * calls are forwarded to selfServeNavigator. Protection-offer calls are delegated to a
 * ProtectionOffersNavigator built from the same activity, activityStarter and browserNavigator.
 */
package com.eldevan.mountainview.air.book

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.google.gson.JsonObject
import com.eldevan.air.protection.offers.ProtectionOffersNavigator
import com.eldevan.air.seats.map.SeatMapNavigator
import com.eldevan.air.selfserve.api.cancel.CancelQuoteData
import com.eldevan.browser.BrowserNavigator
import com.eldevan.help.HelpCenter
import com.eldevan.logger.Logger
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ConfirmationDetailsLoaderFragment
import com.eldevan.mountainview.air.book.steps.purchase.CompletePurchaseLoaderFragment
import com.eldevan.mountainview.air.book.steps.seats.SeatsSelectionNavigator
import com.eldevan.mountainview.air.protection.offers.invoke
import com.eldevan.mountainview.air.selfserve.SelfServeNavigator
import com.eldevan.mountainview.booking.SelectTravelerResult
import com.eldevan.mountainview.booking.passengers.SelectPassengerActivity
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod
import com.eldevan.mountainview.booking.pricedetail.PriceDetailsActivity
import com.eldevan.mountainview.models.routereport.ItineraryNavigationTarget
import com.eldevan.mountainview.models.routereport.SelfServeMethod
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.navigation.ActivityStarter
import com.eldevan.navigation.Navigator
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import org.parceler.Parcels

class BookingNavigator(
    val contextId: String,
    val activity: AppCompatActivity,
    val activityStarter: ActivityStarter,
    internal val helpCenter: HelpCenter,
    private val selfServeNavigator: SelfServeNavigator,
    private val browserNavigator: BrowserNavigator,
    val logger: Logger
) : SeatsSelectionNavigator, SeatMapNavigator, SelfServeNavigator by selfServeNavigator, Navigator,
    ProtectionOffersNavigator by ProtectionOffersNavigator(activity, activityStarter, browserNavigator) {

    // Replaces the content view with the fragment, passing the context id and any extra arguments
    inline fun <reified T : Fragment> loadFragment(
        tag: String,
        extraArguments: Bundle.() -> Unit = {},
        factory: () -> T
    ) {

        // commit schedules the transaction instead of running it at once, so the fragment is not
        // attached when this returns. Committing after the activity has saved its state throws.
        activity.supportFragmentManager.commit {
            // replace removes whatever fragment is in android.R.id.content and tags the new one.
            // No back-stack entry is added, so Back does not return to the previous step.
            replace(android.R.id.content, factory.invoke().apply {
                // Keeps any arguments the factory already set. contextId is put before
                // extraArguments runs, so an extra that uses "contextIdKey" would overwrite it.
                arguments = (arguments ?: Bundle())
                    .apply {
                        putString("contextIdKey", contextId)
                        extraArguments()
                    }
            }, tag)
        }
    }

    fun openCompletePurchaseLoader() {
        loadFragment("CompletePurchaseLoader") { CompletePurchaseLoaderFragment() }
    }

    /**
     * Finishing the host activity also removes every step fragment loaded into its content view.
     */
    override fun close() {
        activity.finish()
    }

    /**
     * The traveler result and payment method are wrapped with Parceler, so the receiving fragment
     * must unwrap them. The "payment_method_id" key holds the wrapped PaymentMethod itself, not an
     * id.
     */
    fun openConfirmationDetailsLoader(
        selectTravelerResult: SelectTravelerResult,
        method: PaymentMethod?,
        downstreamProtectionIds: List<String>,
    ) = loadFragment("ConfirmationDetailsLoader", {
        putParcelable(
            "select_travelers_result",
            Parcels.wrap(selectTravelerResult)
        )
        putParcelable(
            "payment_method_id",
            Parcels.wrap(method)
        )
        // The list becomes a String array; an empty list gives an empty array.
        putStringArray("downstream_protection_ids", downstreamProtectionIds.toTypedArray())
    }) {
        ConfirmationDetailsLoaderFragment()
    }



    /**
     * These explicit overrides take precedence over the members generated by the class delegation.
     * Each one passes its arguments unchanged to selfServeNavigator.
     */
    override fun openGlobalHelpCenter(remoteLink: JsonObject) {
        selfServeNavigator.openGlobalHelpCenter(remoteLink)
    }

    override fun openKnowledgeBase() {
        selfServeNavigator.openKnowledgeBase()
    }

    override fun openMissedConnectionRebookingChat(itineraryId: String) {
        selfServeNavigator.openMissedConnectionRebookingChat(itineraryId)
    }

    override fun openNavigationTargetForItinerary(
        itinerary: Itinerary,
        navigationTarget: ItineraryNavigationTarget,
        method: SelfServeMethod?,
    ) {
        selfServeNavigator.openNavigationTargetForItinerary(itinerary, navigationTarget, method)
    }

    override fun openRemoteUiChat(
        eventName: String,
        dranebexProperties: JsonObject,
        initialMessage: String,
        productKey: FlowSideEffect.Dranebex.ProductKey?,
    ) {
        selfServeNavigator.openRemoteUiChat(eventName, dranebexProperties, initialMessage, productKey)
    }

    override fun openTripCancel(itinerary: Itinerary, sessionId: String, allowed: CancelQuoteData.Allowed) {
        selfServeNavigator.openTripCancel(itinerary, sessionId, allowed)
    }

    override fun openTripCancelResult(itinerary: Itinerary, success: Boolean) {
        selfServeNavigator.openTripCancelResult(itinerary, success)
    }

    override fun openAirItineraryOtherRequest(itineraryId: String) {
        selfServeNavigator.openAirItineraryOtherRequest(itineraryId)
    }

    override fun openCFarCancellationFailureChat(itineraryId: String) {
        selfServeNavigator.openCFarCancellationFailureChat(itineraryId)
    }

    override fun openCfarVoidPurchaseFailureChat(itineraryId: String) {
        selfServeNavigator.openCfarVoidPurchaseFailureChat(itineraryId)
    }

    override fun openChFarRebookingFailedChat(itineraryId: String) {
        selfServeNavigator.openChFarRebookingFailedChat(itineraryId)
    }

    override fun callPriceFreezeCustomerSupport() {
        selfServeNavigator.callPriceFreezeCustomerSupport()
    }

    fun showPricingDetail() {
        // Only the context id is put on the intent, and null is passed as the second argument, as
        // in resumePassengerSelection.
        activityStarter.startActivity(Intent(activity, PriceDetailsActivity::class.java).apply {
            putExtra("contextIdKey", contextId)
        }, null)
    }

    fun resumePassengerSelection() {
        // The intent comes from HopperAppCompatActivity.popIntent for SelectPassengerActivity. It
        // carries the same context id as the other screens opened here.
        activityStarter.startActivity(
            HopperAppCompatActivity.popIntent(activity, SelectPassengerActivity::class.java)
                .putExtra("contextIdKey", contextId),
            null
        )

    }
}
