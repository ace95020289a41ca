/*
 * Wraps PriceFreezeApi calls that get a freeze offer for an itinerary, refund a frozen price and
 * delete one, and returns them as RxJava Maybe and Completable results. A removal tells
 * SavedItemFareLocksUpdateCallback once the store delete succeeds. A refund edits the
 * SavedItem.FareLocks list directly: it filters out the refunded id, provides the result and then
 * reloads. An offer request converts the app's prediction and traveler types into the API's
 * request types. Refund failures become PriceFreezeRefundException cases, so callers see one error
 * type.
 */
package com.eldevan.air.pricefreeze

import com.eldevan.air.api.toAppPassengers
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.prediction.Dealness
import com.eldevan.air.models.prediction.PurchaseRecommendation
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.air.pricefreeze.frozen.PriceFreezeRemovalClient
import com.eldevan.air.pricefreeze.multifare.ItineraryLevelOfferRequest
import com.eldevan.air.pricefreeze.refund.FareLockRefundRequest
import com.eldevan.air.pricefreeze.refund.PriceFreezeRefund
import com.eldevan.air.pricefreeze.refund.PriceFreezeRefundClient
import com.eldevan.air.pricefreeze.refund.PriceFreezeRefundException
import com.eldevan.api.PollingErrorException
import com.eldevan.api.toMaybe
import com.eldevan.mountainview.models.v2.CrudRequest
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.utils.saveditems.FareLocksParcelable
import com.eldevan.mountainview.utils.saveditems.SavedItemFareLocksUpdateCallback
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * A single instance serves the purchase, refund and removal client interfaces over the same api.
 */
class PriceFreezeClient(
    val api: PriceFreezeApi,
    val mapper: Mapper
) : PriceFreezePurchaseClient, PriceFreezeRefundClient, PriceFreezeRemovalClient {

    init {
        // Referenced so that the callback object is initialised
        SavedItemFareLocksUpdateCallback
    }

    interface Mapper

    /**
     * Told when a frozen price leaves the user's saved fare locks.
     */
    interface Callbacks {
        fun onRemoved(id: FrozenPrice.Id)
        fun onRefund(id: FrozenPrice.Id)
    }

    /**
     * Deletes the stored fare lock, then drops it from the saved fare locks.
     */
    override fun removeFrozenPrice(id: FrozenPrice.Id): Completable =
        api.fareLockStoreOp(CrudRequest.Delete(id.value))
            .doOnSuccess { SavedItemFareLocksUpdateCallback.onRemoved(id) }
            .ignoreElement()

    /**
     * Emits the response's default forecast offer. It completes empty when forecastFareLock or its
     * defaultOffer is null, so callers must treat no emission as no offer available.
     */
    override fun requestOfferForItinerary(
        userId: String,
        fareId: String,
        tripId: String,
        dealness: Dealness,
        recommendation: PurchaseRecommendation,
        shopPassengers: TravelersCount
    ): Maybe<PriceFreezeOffer> =
        api
            .requestOfferForItinerary(
                ItineraryLevelOfferRequest(
                    userId = userId,
                    fareId = fareId,
                    tripId = tripId,
                    dealness = when (dealness) {
                        // This when is an expression, so it must cover every Dealness case, and
                        // each app value maps to the API value of the same name.
                        Dealness.Good -> com.eldevan.air.api.Dealness.Good
                        Dealness.Great -> com.eldevan.air.api.Dealness.Great
                        Dealness.Fair -> com.eldevan.air.api.Dealness.Fair
                    },
                    recommendation = when (recommendation) {
                        PurchaseRecommendation.Wait -> com.eldevan.air.api.PurchaseRecommendation.Wait
                        PurchaseRecommendation.Buy -> com.eldevan.air.api.PurchaseRecommendation.Buy
                    },
                    shopPassengers = shopPassengers.toAppPassengers()
                )
            )
            .flatMap { response ->
                response.forecastFareLock?.defaultOffer?.let { Maybe.just(it) } ?: Maybe.empty<PriceFreezeOffer>()
            }

    /**
     * Sends a refund request for the id and emits the refunded amount. The saved fare lock list is
     * changed only after a successful response.
     */
    override fun submitPriceFreezeRefundRequest(id: FrozenPrice.Id): Maybe<PriceFreezeRefund> =
        api.fareLockRefund(FareLockRefundRequest(id.value))
            .toMaybe()
            .map { PriceFreezeRefund(it.amount) }
            .doOnSuccess {
                // Drop the refunded fare lock from the saved items and reload them
                SavedItem.FareLocks.value
                    .currentValue
                    .flatMap { parcelable -> Option.of(parcelable.items) }
                    .getOrElse(emptyList())
                    .filter { fareLock -> fareLock.id != id.value }
                    .also { refreshedItems -> SavedItem.FareLocks.value.provide(FareLocksParcelable(ArrayList(refreshedItems))) }
                // Runs after provide has stored the filtered list, so the list without the
                // refunded id is in place before the reload.
                SavedItem.FareLocks.value.reload()
            }
            .onErrorResumeNext { throwable: Throwable ->
                val message = (throwable as? PollingErrorException)?.pollingError?.message
                // For example, a PollingErrorException whose pollingError has message "Expired"
                // becomes Error("Expired"). A timeout, or a polling error with no message, becomes
                // Failure wrapping the original throwable.
                Maybe.error<PriceFreezeRefund>(
                    if (message != null) {
                        PriceFreezeRefundException.Error(message)
                    } else {
                        PriceFreezeRefundException.Failure(throwable)
                    }
                )
            }
}
