/*
 * Drives the price-freeze info screen. Once the chosen trip's selection is loaded, it pairs that
 * trip with each successful offer in InnerState, and mapState renders this as either Loading or a
 * Loaded screen of texts and icons. Link clicks and the acknowledge action only emit effects and
 * leave the state unchanged. Each trip-and-offer load also emits an effect carrying tracking
 * properties merged from both.
 */
package com.eldevan.air.pricefreeze.info

import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.pricefreeze.PriceFreezeContextManager
import com.eldevan.air.pricefreeze.PriceFreezeManager
import com.eldevan.air.pricefreeze.PriceFreezeOffer
import com.eldevan.air.pricefreeze.R
import com.eldevan.air.search.TripManager
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStateBuilder
import com.eldevan.databinding.Visibility
import com.eldevan.databinding.drawableValue
import com.eldevan.loadable.Success
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.tracking.event.trackable
import io.reactivex.rxkotlin.Observables

class PriceFreezeInfoViewModelDelegate(
    manager: PriceFreezeManager,
    contextManager: PriceFreezeContextManager,
    private val tripManager: TripManager,
) : BaseMviDelegate<PriceFreezeInfoViewModelDelegate.InnerState, State, Effect>(), TextStateBuilder {

    override val onLinkClicked: (String) -> Unit = { url -> enqueue { it.withEffects(Effect.LinkClicked(url)) } }

    init {
        // switchMap drops the previous trip/offer pairing when a new selection arrives, so older
        // values are not applied. combineLatest emits only after both a trip and a Success offer
        // exist, then again on each change of either. Offer values that are not Success are
        // filtered out, so they leave the last loaded state as it is.
        enqueue(
            contextManager
                .tripChoice
                .flatMap { manager.loadTripSelection(it) }
                .switchMap { tripSelection ->
                    // Load the trip and the offer together
                    Observables.combineLatest(
                        tripManager
                            .getTrip(tripSelection.reference.fareId)
                            .toObservable(),
                        manager
                            .offer
                            .filter { it is Success }
                            .map { (it as Success).data }
                    ) { trip: Trip, offer: PriceFreezeOffer ->
                        { innerState: InnerState ->
                            val trackingProperties = trackable {
                                appendTrackingArgs(offer.trackingProperties)
                                appendTrackingArgs(trip.trackingProperties)
                            }

                            // Both fields are replaced in one reducer, so an offer is never shown
                            // alongside a trip from an earlier emission.
                            innerState.copy(
                                offer = offer,
                                trip = trip
                            ).withEffects(Effect.TripAndOfferDetailsLoaded(trackingProperties))
                        }
                    }
                }
        )
    }

    override val initialChange: Change<InnerState, Effect> get() {
        // Both fields start null, so mapState returns Loading until the first combined emission
        // arrives.
        return asChange(InnerState(null, null))
    }

    /**
     * Held as a field, so every Loaded state receives the same dispatcher, which only emits
     * Effect.Acknowledge.
     */
    private val acknowledge = dispatch { withEffects(Effect.Acknowledge) }

    override fun mapState(innerState: InnerState): State {
        val offer = innerState.offer
        val trip = innerState.trip

        return when {
            // Both values must be present. For example, an offer with a null trip still maps to
            // Loading.
            offer != null && trip != null ->
                State.Loaded(
                    title = offer.details.title.htmlValue,
                    subtitle = offer.details.subtitle.htmlValue,
                    items = State.Items(offer.details.items.map { getDrawable(it.first) to it.second.htmlValue }),
                    disclaimer = offer.details.disclaimer.htmlValue,
                    footnote = offer.details.footnote.htmlValue,
                    acknowledge = acknowledge
                )
            else                          -> State.Loading
        }
    }

    data class InnerState(
        val offer: PriceFreezeOffer?,
        val trip: Trip?
    )

    /**
     * Every icon except Carrot gets the colorSecondary theme attribute as its color. Carrot is
     * built without it.
     */
    private fun getDrawable(icon: PriceFreezeOffer.Icon?): DrawableState {
        val attrColor = ColorResource.Attr(R.attr.colorSecondary)

        return when (icon) {
            PriceFreezeOffer.Icon.Search -> drawableValue(R.drawable.ic_system_search_legacy, attrColor)
            PriceFreezeOffer.Icon.Freeze -> drawableValue(R.drawable.ic_amenity_airconditioning, attrColor)
            PriceFreezeOffer.Icon.Clock -> drawableValue(R.drawable.ic_amenity_access, attrColor)
            PriceFreezeOffer.Icon.Increase -> drawableValue(R.drawable.ic_system_increase_arrow, attrColor)
            PriceFreezeOffer.Icon.Decrease -> drawableValue(R.drawable.ic_system_decrease_arrow, attrColor)
            PriceFreezeOffer.Icon.Checkmark -> drawableValue(R.drawable.ic_check_circle, attrColor)
            PriceFreezeOffer.Icon.Carrot -> R.drawable.ic_carrot.drawableValue
            // A missing icon yields an invisible drawable with no resource, so the item's text is
            // still listed.
            null -> DrawableState.Value(null, Visibility.Invisible)
        }
    }
}
