/*
 * Turns the lodging booking flow's navigation requests into actions on one held activity: starting
 * activities through intents, showing dialog fragments, or putting fragments into
 * android.R.id.content. Loader navigation is delegated as a whole to the injected LoaderNavigator.
 * Many screens receive the contextId, under "contextIdKey" or as a factory argument, so they share
 * the same booking context. The offer redemption choice screen is the only fragment put on the
 * back stack, and dismissORCFragment pops it. The other content fragments replace what is shown,
 * with no back-stack entry.
 */
package com.eldevan.mountainview.lodging.navigation

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.eldevan.browser.BrowserNavigator
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.help.postbooking.model.PostBookingTipOffer
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.activities.TipInformationFragment
import com.eldevan.mountainview.booking.paymentmethods.CreatePaymentMethodActivity
import com.eldevan.mountainview.booking.paymentmethods.EditPaymentMethodActivity
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod
import com.eldevan.mountainview.booking.paymentmethods.api.toPaymentMethod
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.mountainview.lodging.booking.BookingLodgingNavigator
import com.eldevan.mountainview.lodging.booking.model.TeamBuyStartConfirmation
import com.eldevan.mountainview.lodging.confirmation.LodgingConfirmationActivity
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.freeze.exercise.ExercisePriceFreezeReference.CancellationInformation
import com.eldevan.mountainview.lodging.login.LoginSource
import com.eldevan.mountainview.lodging.offerchoice.OfferRedemptionChoiceLoaderFragment
import com.eldevan.mountainview.lodging.payment.checklist_modal.ReviewPaymentChecklistModalFragment
import com.eldevan.mountainview.lodging.payment.viewmodel.ChecklistData
import com.eldevan.mountainview.lodging.pricefreeze.exercise.unavailable.UnavailableExerciseSelfServeRefundFragment
import com.eldevan.mountainview.lodging.protection.ProtectionOffersLinkLoaderFragment
import com.eldevan.mountainview.lodging.room.loading.PriceQuoteLoadingDialog
import com.eldevan.progmerch.TripsHubAction
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment
import com.eldevan.sso_views.SSOCoordinator
import org.koin.core.context.GlobalContext
import org.parceler.Parcels

/**
 * Only ssoCoordinator, flowCoordinatorStarter and gson become properties here; the other
 * constructor arguments go to the base navigator, whose contextId, activity and browserNavigator
 * the methods below use.
 */
class BookingLodgingNavigatorImpl(
        contextId: String,
        activity: AppCompatActivity,
        browserNavigator: BrowserNavigator,
        loaderNavigator: LoaderCoordinator.LoaderNavigator,
        lodgingExperimentsManager: LodgingExperimentsManager,
        val ssoCoordinator: SSOCoordinator,
        val flowCoordinatorStarter: FlowCoordinatorStarter,
        val gson: Gson
) : BookingLodgingNavigator(contextId, activity, browserNavigator, lodgingExperimentsManager),
    LoaderCoordinator.LoaderNavigator by loaderNavigator {

    override fun openChecklistModal(checklistData: ChecklistData) {
        // The modal reads contextIdKey and checklistData back from its arguments bundle, so these
        // keys must match what the fragment expects.
        ReviewPaymentChecklistModalFragment().apply {
            arguments = Bundle().apply {
                putString("contextIdKey", contextId)
                putParcelable("checklistData", checklistData)
            }
        }.show(
                activity.supportFragmentManager, "ChecklistModalFragment"
        )
    }

    /**
     * This program holds no book-with-friends post-checkout screen, so there is nothing to open.
     */
    override fun openBookWithFriendsPostCheckoutFLow(mainAccountTravellerId: String) {
    }

    override fun onAddPayment() {
        // Offers every supported payment method type for creation, labelled with the lodging
        // booking source string.
        CreatePaymentMethodActivity.intent(
                activity,
                PaymentMethod.Supported.all,
                "Lodging Booking",
                false
        ).let(activity::startActivity)
    }

    override fun onEditPayment(payment: com.eldevan.payment.method.PaymentMethod) {
        (payment.toPaymentMethod().orNull as PaymentMethod?)?.let {
            activity.startActivity(
                    Intent(activity, EditPaymentMethodActivity::class.java)
                            .putExtra("paymentMethod", Parcels.wrap(it))
            )
        }
    }

    override fun onPaymentProcessSuccess(
            remoteUiLink: JsonObject?,
            reservationId: String,
            confirmationScreen: TeamBuyStartConfirmation?,
            postbookingTipOffer: PostBookingTipOffer?,
            isAppRatingEnabled: Boolean
    ) {
        Intent(activity, LodgingConfirmationActivity::class.java)
                .apply {
                    // Resolves a Gson from Koin's global container rather than using the gson
                    // property; Koin must already be started or GlobalContext.get() throws.
                    val gson = GlobalContext.get().koin.get<Gson>()
                    remoteUiLink?.let {
                        // The offer link is only added when present, so the confirmation screen
                        // must treat a missing extra as no offer.
                        putExtra("RemoteUiOfferLink", gson.toJson(it))
                    }
                    putExtra("RESERVATION_ID", reservationId)
                    putExtra("APP_REVIEW_ENABLED", isAppRatingEnabled)
                    putExtra("TEAM_BUY_START_CONFIRMATION", confirmationScreen)
                    // Gson turns a null tip offer into the string "null", so this extra is always
                    // set.
                    putExtra("POST_BOOKING_TIP_OFFER", gson.toJson(postbookingTipOffer))
                    putExtra("contextIdKey", contextId)
                }
                .let(activity::startActivity)
    }

    override
    fun onQuitConfirmationScreen(tripUuid: String?) {
        // A known trip opens the trips hub storefront focused on that trip; without one the user
        // goes back to the home screen.
        if (tripUuid != null) {
            // Opens the Trips Hub storefront with the booked trip selected
            val selectedAction = TripsHubAction.Start("post_hotel_booking", "hotel", tripUuid)
            // The anonymous TypeToken subclass keeps the generic type at runtime, so Gson
            // serializes against the declared TripsHubAction type rather than the Start subclass.
            val type = object : TypeToken<TripsHubAction>() {}.type
            // If the tree is not a JSON object, the cast gives null and the link is built without
            // the selected action.
            val selectedActionJson = gson.toJsonTree(selectedAction, type) as? JsonObject
            val link = RemoteUILink("/api/v2/prog-merch/storefronts/tripsHub", null, false, selectedActionJson, null)
            // The link is turned back into a JsonObject because the launch activity takes its
            // remote UI link in JSON form.
            val json = gson.toJsonTree(link, RemoteUILink::class.java).asJsonObject
            activity.startActivity(SinglePageLaunchActivity.getIntentForRemoteUILink(activity, json, true))
        } else {
            val intent = HopperAppCompatActivity.freshIntent(activity)
            activity.startActivity(intent)
        }
    }

    override fun finishCurrent() {
        activity.finish()
    }

    override fun restartToHome() {
        // With CLEAR_TOP, if the home activity is already in the task, the activities above it are
        // finished instead of stacking a second home screen.
        val intent = HopperAppCompatActivity.freshIntent(activity)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent)
    }

    override fun showCartAbandonTakeover(flow: Flow) {
        // Hands the remote UI flow to the coordinator, which runs it on top of this activity.
        flowCoordinatorStarter.start(activity, flow)
    }

    override fun showUrl(url: String) {
        browserNavigator.openLinkInFramedWebViewOnly(url)
    }

    override fun dismissORCFragment() {
        // Pops the top back-stack entry, which is the offer redemption fragment only while nothing
        // else has been pushed after it.
        activity.supportFragmentManager.popBackStack()
    }

    override fun openOfferRedemptionChoiceScreen(link: JsonObject) {
        val fragment = OfferRedemptionChoiceLoaderFragment.newInstance(
                contextId = contextId,
                activity = activity,
                remoteUILink = link,
                analyticsContext = AnalyticsContext.empty
        )

        with(activity.supportFragmentManager) {
            // add() lays the fragment over the current content instead of removing it, and it is
            // put on the back stack, so dismissORCFragment's pop takes it off again.
            beginTransaction()
                .add(android.R.id.content, fragment, "offer_redemption_fragment_tag")
                .addToBackStack(null)
                .commit()
        }
    }

    override fun openLodgingOffersFlow(link: JsonObject, currentFlowIndex: Int) {
        // currentFlowIndex is passed through so the loaded offers flow knows which step of the
        // booking flow it continues from.
        val fragment = ProtectionOffersLinkLoaderFragment.newInstance(
                contextId = contextId,
                activity = activity,
                remoteUILink = link,
                analyticsContext = AnalyticsContext.empty,
                currentFlowIndex = currentFlowIndex
        )

        with(activity.supportFragmentManager) {
            // replace() with no back-stack entry removes the current content fragment, so going
            // back does not restore it through the fragment manager.
            beginTransaction().replace(android.R.id.content, fragment, "LodgingProtectionOffersFlowTag")
                .commit()
        }
    }

    override fun openTermsAndConditionsLink(link: JsonObject) {
        // Loads the terms link in a generic remote UI loader; the same loader serves the inline
        // price freeze takeover below under a different tag.
        val fragment = InitialLinkLoaderFragment.newInstance(link)

        with(activity.supportFragmentManager) {
            beginTransaction().replace(android.R.id.content, fragment, "LodgingPriceFreezeTermsAndConditionsTag")
                .commit()
        }
    }

    override fun showPriceFreezeInlineTakeover(link: JsonObject) {
        val fragment = InitialLinkLoaderFragment.newInstance(link)

        with(activity.supportFragmentManager) {
            beginTransaction().replace(android.R.id.content, fragment, "InlineSmoketestTag")
                .commit()
        }
    }

    override fun onExerciseUnavailableSelfServeRefund(cancellationInformation: CancellationInformation) {
        UnavailableExerciseSelfServeRefundFragment().apply {
            // CancellationInformation is set first in a fresh bundle, and the lambda passed to
            // arguments then puts contextIdKey.
            this.arguments = Bundle().apply {
                putParcelable("CancellationInformation", cancellationInformation)
            }
        }.arguments { putString("contextIdKey", contextId) }
                .show(activity.supportFragmentManager, "UnavailableExerciseTag")
    }

    override fun openPriceQuoteLoadingDialog(presentModalOnError: Boolean) {
        PriceQuoteLoadingDialog().apply {
            // presentModalOnError tells the dialog whether a failed price quote should be shown as
            // a modal.
            arguments = bundleOf("contextIdKey" to contextId, "presentModalOnError" to presentModalOnError)
        }.show(activity.supportFragmentManager, "RoomSelectedTag")
    }

    override fun viewTipInformation(moreInfoMessage: String) {
        // The factory builds the dialog around the given message, and the fixed tag names it in
        // the fragment manager.
        TipInformationFragment.create(moreInfoMessage)
                .show(activity.supportFragmentManager, "TipInformationFragment")
    }

    override fun startLoginFlow(sourceScreen: LoginSource, message: String?, completion: (Boolean) -> Unit) {
        // Login always runs with the Hotels source and this booking's contextId, and the caller's
        // completion is handed straight to the coordinator.
        ssoCoordinator.login(activity, SSOCoordinator.Source.Hotels, contextId, completion)
    }

}
