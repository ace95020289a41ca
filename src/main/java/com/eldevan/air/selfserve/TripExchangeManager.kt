/*
 * Declares the contract for exchanging an already booked trip: finding which exchange path an
 * itinerary offers, checking eligibility per slice, and submitting an exchange or exchange-shop
 * request. Results come back as sealed hierarchies, so callers branch with an exhaustive `when`
 * and also handle the empty completion that `Maybe` allows. Submissions return `Completable`, so
 * success carries no payload. The exception classes come in pairs: one wraps an underlying cause
 * and one carries none.
 */
package com.eldevan.air.selfserve

import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.tracking.event.Trackable
import io.reactivex.Completable
import io.reactivex.Maybe
import org.joda.time.LocalDateTime

interface TripExchangeManager {

    /**
     * Every case exposes an optional `Trackable` through the shared constructor property.
     * `Unknown` is the only case that fixes it to null.
     */
    sealed class ExchangeEligibility(open val trackingProperties: Trackable?) {
        data class EligibleFTC(
            val travelCredit: TravelCredit,
            val isShopEligible: Boolean,
            override val trackingProperties: Trackable?,
        ) : ExchangeEligibility(trackingProperties)

        /**
         * A null `returnSlice` means no return-slice result exists. Check for null before reading
         * it.
         */
        data class EligibleNormal(
            val outboundSlice: SliceEligibility,
            val returnSlice: SliceEligibility?,
            val cancelPenaltyAmount: CancelPenaltyAmount,
            val isShopEligible: Boolean,
            override val trackingProperties: Trackable?,
        ) : ExchangeEligibility(trackingProperties)

        data class CancelPenaltyAmount(val amount: Int, val currency: String)
        /**
         * The nested enum shares its name with the outer sealed class. Inside `SliceEligibility`,
         * the unqualified name resolves to the enum, so this field holds one of three enum
         * constants rather than a sealed-class case.
         */
        data class SliceEligibility(val SliceExchangeEligibility: ExchangeEligibility) {
            enum class ExchangeEligibility {
                Eligible,
                Ineligible,
                Unknown,
            }
        }

        data class IneligibleNormal(override val trackingProperties: Trackable?) :
            ExchangeEligibility(trackingProperties)

        data class IneligibleVoid(override val trackingProperties: Trackable?) :
            ExchangeEligibility(trackingProperties)

        data class IneligibleTripCancelled(override val trackingProperties: Trackable?) :
            ExchangeEligibility(trackingProperties)

        data class IneligibleContactAirline(override val trackingProperties: Trackable?) :
            ExchangeEligibility(trackingProperties)

        /**
         * A singleton with no payload, so equality checks and `is` checks behave the same for it.
         */
        object Unknown : ExchangeEligibility(trackingProperties = null)
    }

    /**
     * Both versions are payload-free objects, so they act as two fixed flags for how much the
     * exchange shop lets the user pick.
     */
    sealed class ExchangeShopVersion {
        object DatesAndAirportOnly : ExchangeShopVersion()
        object WithSliceSelection : ExchangeShopVersion()
    }

    sealed class ExchangeOption(
        open val exchangeVersion: ExchangeShopVersion,
        open val trackingProperties: Trackable?,
    ) {
        data class SelfServe(
            val penalty: Penalty?,
            override val exchangeVersion: ExchangeShopVersion,
            override val trackingProperties: Trackable?,
        ) : ExchangeOption(exchangeVersion, trackingProperties)

        data class ViaAirline(
            override val exchangeVersion: ExchangeShopVersion,
            override val trackingProperties: Trackable?,
        ) : ExchangeOption(exchangeVersion, trackingProperties)

        data class Chfar(
            val until: LocalDateTime,
            override val exchangeVersion: ExchangeShopVersion,
            override val trackingProperties: Trackable?,
        ) : ExchangeOption(exchangeVersion, trackingProperties)

        data class FTC(
            val travelCredit: TravelCredit,
            override val exchangeVersion: ExchangeShopVersion,
            override val trackingProperties: Trackable?,
        ) : ExchangeOption(exchangeVersion, trackingProperties)

        /**
         * Unlike the other options, this one takes no shop version from the caller and always
         * passes `DatesAndAirportOnly` to the base class.
         */
        data class Cancelled(
            val itineraryId: Itinerary.Id,
            override val trackingProperties: Trackable?,
        ) : ExchangeOption(ExchangeShopVersion.DatesAndAirportOnly, trackingProperties)

        /**
         * Carries the raw amount with its currency code alongside a display string, so the UI need
         * not format the amount itself.
         */
        data class Penalty(
            val amount: Int,
            val currency: String,
            val formattedAmount: String,
        )
    }

    /**
     * `travelCredit` is nullable. The returned `Maybe` may emit one option, complete empty, or
     * fail.
     */
    fun getExchangeOption(
        itineraryId: Itinerary.Id,
        travelCredit: TravelCredit?,
    ): Maybe<ExchangeOption>

    fun getSliceEligibility(id: Itinerary.Id): Maybe<ExchangeEligibility>

    fun requestExchange(
        itineraryId: Itinerary.Id,
        route: Route,
        travelDates: TravelDates,
    ): Completable

    /**
     * The total price is passed as a `String`, not as a numeric amount with a currency.
     */
    fun requestExchangeShop(
        id: Itinerary.Id,
        totalPrice: String,
        slices: List<PickableSlice>,
    ): Completable

    class ExchangeOptionRetrievalException(cause: Throwable) : Exception(cause)
    class ExchangeOptionNotAvailableException : Exception()

    class TripExchangeException(cause: Throwable) : Exception(cause)
    class TripExchangeFailedException : Exception()
}
