/*
 * Interface that loads fare rules for an itinerary, either for a cancellation or for an exchange.
 * A Valid result bundles dates, the cancel penalty, flags, ancillaries and a cancellation
 * scenario, while Errors carries only reason strings.
 */
package com.eldevan.air.selfserve

import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.protection.AncillaryType
import com.eldevan.tracking.event.Trackable

import io.reactivex.Maybe

import org.joda.time.LocalDateTime

interface FareRulesProvider {

    sealed class FareRules {

        /**
         * Only departureTime is always present among the times; bookingDate, tracking data and the
         * scenario may be null.
         */
        data class Valid(
            val bookingDate: LocalDateTime?,
            val departureTime: LocalDateTime,
            val isTicketless: Boolean,
            val penalty: CancelPenalty,
            val mobileExchange: Boolean,
            val isMOR: Boolean,
            val ancillaries: List<AncillaryType>,
            val trackingProps: Trackable?,
            val cancellationScenario: CancellationScenario?
        ) : FareRules() {

            /**
             * Each scenario comes in a NonCfar and a Cfar variant. Unknown covers cases that match
             * neither.
             */
            enum class CancellationScenario {
                NonCfarFtc, NonCfarNoFtc, NonCfarAirlineRefund, NonCfarVoid, NonCfarTicketlessVoid,
                NonCfarContactAirline, CfarFtc, CfarNoFtc, CfarAirlineRefund, CfarWaiver, Unknown
            }

            /**
             * The amount is a plain Int next to its currency, and formattedAmount is a ready-made
             * display string.
             */
            data class CancelPenalty(
                val amount: Int,
                val currency: String,
                val isExchangeable: Boolean,
                val isRefundable: Boolean,
                val formattedAmount: String,
            )
        }

        data class Errors(val reasons: List<String>) : FareRules()
    }

    enum class Context {
        Cancellation, Exchange
    }

    fun getFareRules(itineraryId: Itinerary.Id, context: Context): Maybe<FareRules>
}
