/*
 * Combines a trip stream and a one-shot offer request into InnerState, and mapState turns that
 * into the screen's State. Each stream maps its results to change functions and enqueues them on
 * the base delegate, so changes are applied in whatever order the streams deliver them. Only the
 * offer decides whether an entry view exists; the trip is held but mapState never reads it.
 */
package com.eldevan.air.pricefreeze.entryPoint

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.pricefreeze.PriceFreezeExperimentsManager
import com.eldevan.air.pricefreeze.PriceFreezeManager
import com.eldevan.air.pricefreeze.PriceFreezeOffer
import com.eldevan.air.search.Prediction
import com.eldevan.air.search.PredictionManager
import com.eldevan.air.search.TripManager
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.loadable.Success
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.user.UserManager
import io.reactivex.Observable

/**
 * Offers a price freeze for the selected trip: once the trip and the route's prediction are known,
 * it asks for an offer for this itinerary and shows an entry for it; tapping the entry raises
 * Effect.PriceFreezeSelected. Without an offer there is no entry view.
 */
class PriceFreezeEntryViewModelDelegate(
    private val predictionManager: PredictionManager,
    private val userManager: UserManager,
    private val tripManager: TripManager,
    private val priceFreezeManager: PriceFreezeManager,
    private val priceFreezeExperimentsManager: PriceFreezeExperimentsManager,
    private val tripId: Trip.Id,
    private val fareId: Fare.Id,
) : BaseMviDelegate<PriceFreezeEntryViewModelDelegate.InnerState, State, Effect>() {

    /**
     * Both fields start null; TripChange fills in the trip and OfferChange fills in the offer,
     * each from its own stream.
     */
    data class InnerState(
        val trip: Trip?,
        val priceFreezeOffer: PriceFreezeOffer?,
    )

    override val initialChange: Change<InnerState, Effect>
        get() = InnerState(trip = null, priceFreezeOffer = null).asChange()

    init {
        /**
         * Every trip the manager emits becomes a TripChange, not just the first one, unlike the
         * offer chain below.
         */
        tripManager.getTrip(fareId)
            .map<(InnerState) -> Change<InnerState, Effect>> { trip -> TripChange(this, trip) }
            .enqueue()

        // A failed or empty request leaves no offer, so the entry stays hidden.
        predictionManager.getPrediction()
            .filter { it is Success<*, *> }
            .map { it as Success<FlightSearchParams, Prediction> }
            .take(1)
            .flatMap { prediction ->
                val forecast = prediction.data.forecast ?: return@flatMap Observable.empty<PriceFreezeOffer>()
                // Runs once, for the first successful prediction that has a forecast, and reads
                // the current user's id at request time. An error anywhere in this chain becomes a
                // single ResetInnerState change instead of failing the stream.
                priceFreezeManager.requestOfferForItinerary(
                    userId = userManager.currentUser.id.value,
                    fareId = fareId.value,
                    tripId = tripId.value,
                    dealness = forecast.dealness,
                    recommendation = forecast.purchaseRecommendation,
                    shopPassengers = prediction.params.passengers,
                )
            }
            .map<(InnerState) -> Change<InnerState, Effect>> { offer -> OfferChange(this, offer) }
            .onErrorReturn { ResetInnerState(this) }
            .enqueue()
    }

    /**
     * A null offer gives a null entry view. The carrot cash text becomes TextState.Gone when
     * either carrotCashCopy or its title is null. The click handler captures the offer mapped
     * here, so its effect carries that offer's tracking properties and remote UI link.
     */
    override fun mapState(state: InnerState): State =
        State(priceFreezeEntryView = state.priceFreezeOffer?.let { offer ->
            PriceFreezeEntryView(
                title = offer.forecastCopy.title.getTextValue(),
                subtitle = offer.forecastCopy.subtitle.getTextValue(),
                carrotCash = offer.carrotCashCopy?.title?.getTextValue() ?: TextState.Gone,
                ctaLabel = offer.forecastCopy.ctaText.getTextValue(),
                onCtaClicked = dispatch { innerState: InnerState ->
                    innerState.withEffects(Effect.PriceFreezeSelected(offer.trackingProperties, offer.remoteUILink))
                },
            )
        })
}
