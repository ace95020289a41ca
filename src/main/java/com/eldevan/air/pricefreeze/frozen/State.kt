/*
 * Models what the frozen-price screen shows as a sealed set of states: Loading, then Loaded with
 * display text, a trip summary, rows and click callbacks. Nested data classes group the support
 * links, actions, itinerary section and price info card that Loaded carries. Click handlers live
 * inside the state as lambdas.
 */
package com.eldevan.air.pricefreeze.frozen

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.air.views.models.cells.TripSummary
import com.eldevan.mountainview.views.cell.AnnouncementRow
import org.joda.time.DateTime
import org.joda.time.LocalDateTime

/**
 * Only Loading and Loaded extend State, so a `when` over State needs just those two branches. The
 * other nested classes are plain holders.
 */
sealed class State {

    object Loading : State()

    /**
     * Data-class equality includes the function-typed properties, which compare by reference, so
     * two Loaded values built with fresh lambdas are unequal even when all text matches.
     */
    data class Loaded(
        val banner: TextState,
        val title: TextState,
        val subtitle: TextState,
        val tripSummary: TripSummary,
        val tripDetails: (() -> Unit)? = null,
        val details: List<AnnouncementRow>,
        val actions: List<Action>,
        val support: Support?,
        val contactSupportCta: (() -> Unit)?,
        val travelersCountText: TextState,
        val continueAction: () -> Unit,
        val exerciseRefundCopy: ExerciseRefundCopy?,
        val exerciseRefundAction: (() -> Unit)?,
        val priceFreezeInfoCard: PriceFreezeInfoCard?,
        val exercisePfItinerarySectionState: ExercisePfItinerarySectionState?,
    ) : State() {

        data class Support(val title: TextState, val items: List<Item>) {
            data class Item(val title: TextState, val onClick: () -> Unit)
        }

        data class Action(val title: TextState, val body: TextState, val cta: TextState, val onClick: () -> Unit)
    }

    /**
     * Not a State subtype, despite being nested; outboundFlight is required while inboundFlight
     * may be null.
     */
    data class ExercisePfItinerarySectionState(
        val outboundFlight: ExercisePfItinerarySectionFlight,
        val inboundFlight: ExercisePfItinerarySectionFlight?,
    )

    /**
     * Times are LocalDateTime, so they carry no zone, and duration is kept as a ready-made string
     * rather than computed from the two times.
     */
    data class ExercisePfItinerarySectionFlight(
        val originAirportName: String,
        val originAirportCode: String,
        val destinationAirportName: String,
        val destinationAirportCode: String,
        val departureTime: LocalDateTime,
        val arrivalTime: LocalDateTime,
        val numberOfStops: Int,
        val duration: String,
        val fareClass: String,
        val plusDays: Int,
        val airlineName: String,
        val airlineCode: String,
    )

    /**
     * Holds its own loading flag, so the card can be present while its prices are still pending;
     * expiryDateTime and termsAndConditions may be null.
     */
    data class PriceFreezeInfoCard(
        val title: TextState,
        val loading: Boolean,
        val frozenPriceText: TextState,
        val currentPriceDrawable: DrawableState,
        val currentPriceLabel: TextState,
        val currentPrice: TextState,
        val savingCelebrationText: TextState,
        val priceDropCelebrationText: TextState,
        val expiryDateTime: DateTime?,
        val termsAndConditions: (() -> Unit)?,
        val capHitMessage: TextState,
        val capHitPriceText: TextState,
        val capHitCelebrationText: TextState,
    )
}
