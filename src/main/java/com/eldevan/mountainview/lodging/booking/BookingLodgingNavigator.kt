package com.eldevan.mountainview.lodging.booking

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.eldevan.browser.BrowserNavigator
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.help.postbooking.model.PostBookingTipOffer
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.freeze.exercise.ExercisePriceFreezeReference
import com.eldevan.mountainview.lodging.guests.SelectGuestActivity
import com.eldevan.mountainview.lodging.login.LoginSource
import com.eldevan.mountainview.lodging.quote.fetch.FetchQuoteFragment
import com.eldevan.navigation.Navigator
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.remote_ui.core.flow.Flow

/**
 * Each navigator is tied to one booking context. contextId is sent to every screen it opens so
 * those screens use the same context.
 */
abstract class BookingLodgingNavigator(
    val contextId: String,
    val activity: AppCompatActivity,
    val browserNavigator: BrowserNavigator,
    val lodgingExperimentsManager: LodgingExperimentsManager,
) : Navigator, LoaderCoordinator.LoaderNavigator {

    /**
     * The "sessionIdExtra" and "contextIdKey" keys must match the ones the fragment reads. The
     * "FetchQuoteTag" tag lets the fragment be found again later.
     */
    fun onFetchPriceFreezeQuote(sessionId: String) {
        FetchQuoteFragment()
            .apply {
                // Values are put in the arguments Bundle before show, so the fragment manager
                // keeps them if the fragment is recreated.
                arguments = Bundle().apply {
                    putString("sessionIdExtra", sessionId)
                    putString("contextIdKey", contextId)
                }
            }.also { it.show(activity.supportFragmentManager, "FetchQuoteTag") }
    }

    abstract fun onExerciseUnavailableSelfServeRefund(cancellationInformation: ExercisePriceFreezeReference.CancellationInformation)

    abstract fun openTermsAndConditionsLink(termsInfo: JsonObject)

    abstract fun showUrl(hotelId: String)

    abstract fun onQuitConfirmationScreen(contextId: String?)

    abstract fun viewTipInformation(contextId: String)

    abstract fun restartToHome()

    /**
     * The "SelectGuestActivity.IS_MODAL" and "contextIdKey" extras must match the keys
     * SelectGuestActivity reads.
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

    abstract fun startLoginFlow(
        source: LoginSource,
        title: String?,
        onResult: (sucess: Boolean) -> Unit
    )

    /**
     * The reservation arrives as raw JSON and may be null. The tip offer and rebooking takeover
     * are optional too.
     */
    abstract fun onPaymentProcessSuccess(
        slimLodgingReservation: JsonObject?,
        contextId: String,
        tipOfferForContextId: PostBookingTipOffer?,
        rebookingTakeover: JsonObject?,
        isPriceFreezeCancelled: Boolean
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
