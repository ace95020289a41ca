/*
 * Opens the booking flow's screens from the hosting activity, showing dialogs and fragments
 * through its support fragment manager and the guest screen as a new activity. Each screen it
 * opens receives the contextId under the key contextIdKey, so that screen can find the same
 * booking context. The key strings and tags must stay in step with the screens that read them.
 * Concrete methods cover the price freeze, CVV, loader and guest screens, and the remaining
 * navigation is left abstract for subclasses bound to a concrete host.
 */
package com.eldevan.mountainview.lodging.booking

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.eldevan.browser.BrowserNavigator
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.help.postbooking.model.PostBookingTipOffer
import com.eldevan.mountainview.lodging.booking.model.TeamBuyStartConfirmation
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.freeze.exercise.ExercisePriceFreezeReference
import com.eldevan.mountainview.lodging.freeze.exercise.noRoomMatch.NoRoomMatchFragment
import com.eldevan.mountainview.lodging.freeze.exercise.unavailable.UnavailableExerciseFragment
import com.eldevan.mountainview.lodging.guests.SelectGuestActivity
import com.eldevan.mountainview.lodging.login.LoginSource
import com.eldevan.mountainview.lodging.payment.viewmodel.ChecklistData
import com.eldevan.mountainview.lodging.quote.fetch.FetchQuoteFragment
import com.eldevan.mountainview.lodging.room.loading.UserAndOfferVerificationLoadingDialog
import com.eldevan.payment.cvv.CVVEntryFragment
import com.eldevan.navigation.Navigator
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.remote_ui.core.flow.Flow

/**
 * contextId is fixed at construction and copied into every argument bundle and intent this class
 * builds.
 */
abstract class BookingLodgingNavigator(
    val contextId: String,
    val activity: AppCompatActivity,
    val browserNavigator: BrowserNavigator,
    val lodgingExperimentsManager: LodgingExperimentsManager,
) : Navigator, LoaderCoordinator.LoaderNavigator {

    /**
     * The session id is stored under sessionIdExtra, which is a different key from the
     * SessionIdKey the no-match screen gets.
     */
    fun onFetchPriceFreezeQuote(sessionId: String) {
        FetchQuoteFragment()
            .apply {
                // Arguments are set before show, so the fragment has them from its first creation
                // and keeps them after the system recreates it.
                arguments = Bundle().apply {
                    putString("sessionIdExtra", sessionId)
                    putString("contextIdKey", contextId)
                }
            }.also { it.show(activity.supportFragmentManager, "FetchQuoteTag") }
    }

    /**
     * The CTA code asks the CVV screen for its complete-booking text, and the context id is added
     * afterward through the arguments helper.
     */
    fun openCVVEntry(paymentId: PaymentMethod.Id) {
        CVVEntryFragment.newInstance(paymentId, CVVEntryFragment.CtaTextCode.CompleteBooking)
            .arguments { putString("contextIdKey", contextId) }
            .show(activity.supportFragmentManager, "CVVEntryTag")
    }

    /**
     * Passes the session id and image URL through unchanged, together with the context id, to the
     * no-match screen.
     */
    fun onExerciseNoRoomMatch(sessionId: String, imageUrl: String) {
        NoRoomMatchFragment()
            .arguments {
                putString("SessionIdKey", sessionId)
                putString("ImageUrlKey", imageUrl)
                putString("contextIdKey", contextId)
            }
            .show(activity.supportFragmentManager, "NoRoomMatchTag")
    }

    fun onExerciseUnavailable() {
        UnavailableExerciseFragment()
            .arguments { putString("contextIdKey", contextId) }
            .show(activity.supportFragmentManager, "UnavailableExerciseTag")
    }

    /**
     * Laid over the content and put on the back stack, so the loader can pop itself.
     */
    fun launchUserAndOfferVerificationLoader() {
        val fragment = UserAndOfferVerificationLoadingDialog()
            .arguments { putString("contextIdKey", contextId) }
        // The loader is added over android.R.id.content rather than replacing it, so the current
        // screen stays underneath. The back stack entry has no name. commit only schedules the
        // transaction, so the loader is not yet attached when this method returns.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, "UserAndOfferVerificationTag")
            .addToBackStack(null)
            .commit()
    }

    abstract fun openChecklistModal(checklistData: ChecklistData)

    abstract fun finishCurrent()

    abstract fun onExerciseUnavailableSelfServeRefund(cancellationInformation: ExercisePriceFreezeReference.CancellationInformation)

    abstract fun openTermsAndConditionsLink(termsInfo: JsonObject)

    abstract fun showUrl(hotelId: String)

    abstract fun onQuitConfirmationScreen(contextId: String?)

    abstract fun viewTipInformation(contextId: String)

    abstract fun restartToHome()

    /**
     * Starts SelectGuestActivity rather than a fragment; the modal flag goes under
     * SelectGuestActivity.IS_MODAL and the context id under contextIdKey.
     */
    fun openSelectGuestScreen(useModal: Boolean) {
        activity.startActivity(
            Intent(activity, SelectGuestActivity::class.java)
                .apply {
                    putExtra("SelectGuestActivity.IS_MODAL", useModal)
                }
                .putExtra("contextIdKey", contextId)
        )
    }

    abstract fun openOfferRedemptionChoiceScreen(hotelContent: JsonObject)

    /**
     * Unlike the coordinator's startLoginFlow, this declares no defaults, so calls on this type
     * must pass both title and callback.
     */
    abstract fun startLoginFlow(
        source: LoginSource,
        title: String?,
        onResult: (sucess: Boolean) -> Unit
    )

    /**
     * The protection offer link arrives as raw JSON and may be null. The team-buy confirmation and
     * tip offer are optional too.
     */
    abstract fun onPaymentProcessSuccess(
        postPurchaseProtectionOfferLink: JsonObject?,
        bookingId: String,
        teamBuyStartConfirmationRemoteElement: TeamBuyStartConfirmation?,
        postBookingTipOfferLink: PostBookingTipOffer?,
        freezePurchase: Boolean
    )

    abstract fun openBookWithFriendsPostCheckoutFLow(mainAccountTravellerId: String)

    abstract fun onAddPayment()

    abstract fun onEditPayment(paymentMethod: PaymentMethod)

    abstract fun dismissORCFragment()

    abstract fun openPriceQuoteLoadingDialog(hasOffers: Boolean)

    abstract fun openLodgingOffersFlow(offerNames: JsonObject, index: Int)

    abstract fun showPriceFreezeInlineTakeover(screenContent: JsonObject)

    abstract fun showCartAbandonTakeover(flow: Flow)
}
