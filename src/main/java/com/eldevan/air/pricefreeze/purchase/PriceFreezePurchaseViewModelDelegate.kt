/*
 * Runs a price-freeze purchase from construction and maps its progress to screen state and
 * one-shot effects. purchase() takes the first loaded offer, trip selection, travelers value and
 * non-null payment method id, zips them and enqueues the purchase stream, with each emission
 * reduced by updatePurchaseState. mapState shows FreezingPrice until a Failure, then Error with
 * retry and cancel actions.
 */
package com.eldevan.air.pricefreeze.purchase

import com.eldevan.air.pricefreeze.PriceFreezeContextManager
import com.eldevan.air.pricefreeze.PriceFreezeManager
import com.eldevan.air.pricefreeze.PriceFreezePurchaseException
import com.eldevan.air.pricefreeze.PurchaseResult
import com.eldevan.air.pricefreeze.R
import com.eldevan.databinding.TextStateBuilder
import com.eldevan.databinding.textValue
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import io.reactivex.rxkotlin.Maybes

class PriceFreezePurchaseViewModelDelegate(
    private val offerManager: PriceFreezeManager,
    private val contextManager: PriceFreezeContextManager,
    private val logger: Logger
) : BaseMviDelegate<PriceFreezePurchaseViewModelDelegate.InnerState, State, Effect>(), TextStateBuilder {

    /**
     * Holds the latest purchase emission; it is null until the first one arrives.
     */
    data class InnerState(
        val purchaseOfferState: LoadableData<Unit, PurchaseResult, out PriceFreezePurchaseException>? = null
    )

    override val initialChange: Change<InnerState, Effect> = InnerState().asChange()

    init {
        purchase()
    }

    /**
     * Keeps the state unchanged and emits Effect.Cancel; it serves as the Error state's cancel
     * action.
     */
    private val cancel = dispatch { withEffects(it, Effect.Cancel) }

    override fun mapState(innerState: InnerState): State = when (val result = innerState.purchaseOfferState) {
        // Success stays FreezingPrice because leaving the screen is signalled by Effect.Success
        // instead.
        null, is Loading, is Success -> State.FreezingPrice
        is Failure -> {
            // Only the Error subtype carries server text; other causes fall back to string
            // resources.
            val error = result.cause as? PriceFreezePurchaseException.Error
            val title = error?.title?.textValue ?: R.string.default_error_alert_title.textValue
            val message = error?.body?.htmlValue ?: R.string.price_freeze_failure_message.textValue

            // Retry re-runs purchase, which rebuilds all four inputs and subscribes afresh.
            State.Error(title, message, ::purchase, cancel)
        }
    }

    private fun purchase() {
        // Skips non-Success offer emissions, and firstElement means later offer updates never
        // restart the purchase.
        val offers = offerManager.offer
            .filter { it is Success }
            .map { it as Success }
            .firstElement()
        val trips = contextManager.tripChoice.flatMap { offerManager.loadTripSelection(it) }.firstElement()
        val travelers = contextManager.travelers.firstElement()
        // Waits for a payment method id to be set, so the !! only sees non-null values.
        val paymentMethodId = contextManager.paymentMethodId.filter { it.value != null }.map { it.value!! }.firstElement()

        // If any input completes empty, zip emits nothing and the state stays FreezingPrice.
        Maybes.zip(offers, trips, travelers, paymentMethodId) { offer, trip, travelersCount, paymentMethodId ->
            offerManager.purchase(offer.data.id, trip.reference, travelersCount, paymentMethodId)
        }
            .flatMapObservable { it }
            .map { updatePurchaseState(it) }
            .enqueue()
    }

    // Stores the latest purchase state and emits a success or failure effect when the purchase completes.
    private fun updatePurchaseState(
        purchaseState: LoadableData<Unit, PurchaseResult, out PriceFreezePurchaseException>
    ): (InnerState) -> Change<InnerState, Effect> = { state: InnerState ->
        if (purchaseState is Failure) logger.e(Exception("Failed to purchase price freeze", purchaseState.cause))
        val newState = state.copy(purchaseState)
        when (purchaseState) {
            is Success -> withEffects(newState, Effect.Success(purchaseState.data))
            is Failure -> withEffects(newState, Effect.Failure)
            else -> newState.asChange()
        }
    }
}
