/*
 * Converts a fare-rules API response into the app's FareRules model for one itinerary. invoke
 * chooses between the error form and the valid form. For a valid response, mapFareRules combines
 * the response contents with booking dates, pricing ancillaries and a mapped cancellation
 * scenario. The constructor's itinerary supplies dates and ancillaries, while the response
 * supplies the penalty, flags and scenario. A TripCancelFareRulesTrackingProperties built from
 * both is attached as tracking data.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.selfserve.FareRulesProvider.FareRules
import com.eldevan.air.selfserve.api.selfserve.FareRuleResponseContents
import com.eldevan.air.selfserve.api.selfserve.FareRulesResponse
import com.eldevan.air.selfserve.api.selfserve.FareRulesScenario
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.outboundDepartDate
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.trackable
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime

@Suppress("SpellCheckingInspection")
class FareRulesMapper(
    private val client: SelfServeClient,
    private val itinerary: Itinerary
) : (FareRulesResponse) -> FareRules {
    override fun invoke(response: FareRulesResponse): FareRules {
        val errors = response.errors
        val contents = response.response
        // Errors take priority over contents, so a response carrying both still maps to Errors. A
        // response with neither maps to Errors with an empty list.
        return when {
            errors != null -> FareRules.Errors(errors)
            contents != null -> mapFareRules(
                contents = contents,
                trackingProperties = trackable(
                    TripCancelFareRulesTrackingProperties(
                        itinerary,
                        contents
                    )
                )
            )
            else -> FareRules.Errors(listOf())
        }
    }

    /**
     * Fills FareRules.Valid positionally from the itinerary and the contents. The booking date
     * stays null when the itinerary has none.
     */
    private fun mapFareRules(
        contents: FareRuleResponseContents,
        trackingProperties: DefaultTrackable
    ): FareRules.Valid {
        return FareRules.Valid(
            itinerary.bookingDate?.let {
                // The booking date's instant is read in the device's default time zone, so the
                // same booking can show a different local time on devices set to other zones.
                LocalDateTime(
                    it.toInstant(),
                    DateTimeZone.getDefault()
                )
            },
            itinerary.outboundDepartDate(),
            contents.isTicketless,
            contents.cancelPenalty.run {
                // Copies the penalty's amount, currency, exchange and refund flags and formatted
                // amount field by field into the app's own penalty type.
                FareRules.Valid.CancelPenalty(amount, currency, isExchangeable, isRefundable, formattedAmount)
            },
            contents.mobileExchange,
            contents.isMOR,
            itinerary.itineraryPricing.pricing.totalPricing.ancillaries.values.map { ancillary ->
                when (ancillary.ancillaryType) {
                    // Each pricing ancillary maps one-to-one onto a protection type, and Unknown
                    // becomes Other. The when has no else branch, so a new AppAncillaryType needs
                    // a branch here before this compiles.
                    ItineraryPricing.AppAncillaryType.TripInsurance -> com.eldevan.air.models.protection.AncillaryType.TripInsurance
                    ItineraryPricing.AppAncillaryType.Cfar -> com.eldevan.air.models.protection.AncillaryType.CancelForAnyReason
                    ItineraryPricing.AppAncillaryType.Chfar -> com.eldevan.air.models.protection.AncillaryType.ChangeForAnyReason
                    ItineraryPricing.AppAncillaryType.MissedConnection -> com.eldevan.air.models.protection.AncillaryType.MissedConnection
                    ItineraryPricing.AppAncillaryType.CancelOrChange -> com.eldevan.air.models.protection.AncillaryType.CancelOrChange
                    ItineraryPricing.AppAncillaryType.Delay -> com.eldevan.air.models.protection.AncillaryType.Delay
                    ItineraryPricing.AppAncillaryType.Unknown -> com.eldevan.air.models.protection.AncillaryType.Other
                }
            },
            trackingProperties,
            when (contents.scenario) {
                // Each known scenario maps to its own cancellation scenario. Because the when is
                // exhaustive, any new FareRulesScenario value must be handled here.
                FareRulesScenario.NON_CFAR_FREE_TO_CANCEL -> FareRules.Valid.CancellationScenario.NonCfarFtc
                FareRulesScenario.NON_CFAR_NFC -> FareRules.Valid.CancellationScenario.NonCfarNoFtc
                FareRulesScenario.NON_CFAR_AIRLINE_REFUNDABLE -> FareRules.Valid.CancellationScenario.NonCfarAirlineRefund
                FareRulesScenario.NON_CFAR_VOID_TICKET -> FareRules.Valid.CancellationScenario.NonCfarVoid
                FareRulesScenario.NON_CFAR_VOID_TICKET_TICKETLESS -> FareRules.Valid.CancellationScenario.NonCfarTicketlessVoid
                FareRulesScenario.NON_CFAR_CONTACT_AIRLINE -> FareRules.Valid.CancellationScenario.NonCfarContactAirline
                FareRulesScenario.CFAR_FREE_TO_CANCEL -> FareRules.Valid.CancellationScenario.CfarFtc
                FareRulesScenario.CFAR_NFC -> FareRules.Valid.CancellationScenario.CfarNoFtc
                FareRulesScenario.CFAR_AIRLINE_REFUNDABLE -> FareRules.Valid.CancellationScenario.CfarAirlineRefund
                FareRulesScenario.CFAR_FREE_CANCEL_WAIVER -> FareRules.Valid.CancellationScenario.CfarWaiver
                // NON_CFAR_UNKNOWN and CFAR_UNKNOWN both collapse into the single Unknown
                // scenario, so the CFAR distinction is lost for unknown cases.
                FareRulesScenario.NON_CFAR_UNKNOWN,
                FareRulesScenario.CFAR_UNKNOWN -> FareRules.Valid.CancellationScenario.Unknown
            }
        )
    }


}
