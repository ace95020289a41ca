package com.eldevan.mountainview.air.book.steps

import com.eldevan.air.api.rebook.RebookingFlowType
import com.eldevan.air.book.BookingSessionManager
import com.eldevan.air.book.ShoppingCartBookingSession
import com.eldevan.air.search.ShoppedTrip
import com.eldevan.api.StringValue
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteCartApi
import com.eldevan.mountainview.air.book.steps.quote.PriceQuoteCartRequest
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * Shopping-cart price quoting. schedulePriceQuote stores the quote ids, and obtainPriceQuote and
 * verifyPassengers poll with the ids stored there.
 */
class PriceQuoteCartProviderImpl(
    private val priceQuoteCartApi: PriceQuoteCartApi,
    private val sessionManager: BookingSessionManager<ShoppingCartBookingSession>,
    private val shoppingCartQuoteManager: ShoppingCartQuoteManager,
) : BasePriceQuoteProviderImpl() {

    /**
     * Polls a quote that schedulePriceQuote already started. It never schedules a new one.
     */
    override fun obtainPriceQuote(): Maybe<HandledPriceQuoteData> {

        // quoteId and quoteSessionId come from the Data stored by the last successful
        // schedulePriceQuote.
        val earlyExit = shoppingCartQuoteManager.requireQuoteData()
            .flatMapMaybe {
                priceQuoteCartApi.priceQuote(
                    priceQuoteCartRequest = PriceQuoteCartRequest.Poll(
                        quoteId = it.quoteId,
                        quoteSessionId = it.quoteSessionId
                    )
                )
            }
            .map { response -> response.priceQuoteResult() }
            .map { result -> result.asHandledData() }

        return earlyExit.processObtainPriceQuote()
    }

    /**
     * On success this replaces shoppingCartQuoteManager.data, with null as the fourth field. If
     * the API call ends without a value, doOnSuccess never runs, the stored data stays as it was,
     * and the Completable still completes.
     */
    override fun schedulePriceQuote(
        shoppedTrip: ShoppedTrip,
        passengers: List<TripPricingRequestData.Passenger>,
        shoppedOfferChoiceIds: List<String>,
        changeFlightRequest: RebookingFlowType.ChfarRebook?
    ): Completable {

        val requestData = shoppedTrip.computePQSharedData(passengers, shoppedOfferChoiceIds)

        // cartSessionId and idempotencyKey are read from the current session, so repeat schedules
        // in the same session send the same key. A null or empty promotion list is sent as null,
        // not as an empty list.
        return sessionManager.session
            .flatMapMaybe { session ->
                priceQuoteCartApi.priceQuote(
                    priceQuoteCartRequest = PriceQuoteCartRequest.Schedule(
                        tripId = requestData.tripId,
                        fareId = requestData.fareId,
                        passengers = requestData.passengers,
                        chosenAncillaries = requestData.chosenAncillaries,
                        opaqueParameters = requestData.opaqueParameters,
                        promotionIds = shoppedTrip.trip.bookingProperties.promotionIds.orEmpty().takeUnless { it.isEmpty() },
                        cartSessionId = StringValue(session.cartSessionId),
                        idempotencyKey = StringValue(session.idempotencyKey)
                    )
                )
            }
            .map { scheduleResult -> scheduleResult.asScheduleEntity() }
            .doOnSuccess { schedule ->
                shoppingCartQuoteManager.data = ShoppingCartQuoteManager.Data(
                    schedule.quoteId,
                    schedule.quoteSessionId,
                    schedule.shoppedFlightProductId,
                    null
                )
            }
            .ignoreElement()
    }

    /**
     * Polls passenger validation for the stored quote. A failed result is mapped to
     * PriceQuoteVerifyError and a success to PriceQuoteVerifySuccess.
     */
    override fun verifyPassengers(): Completable {
        return shoppingCartQuoteManager.requireQuoteData()
            .flatMapMaybe {
                priceQuoteCartApi.priceQuote(
                    priceQuoteCartRequest = PriceQuoteCartRequest.PollPassengerValidation(
                        quoteId = it.quoteId,
                        quoteSessionId = it.quoteSessionId
                    )
                )
            }
            .map {
                it.verificationResult()
            }
            .map {
                // conditionalAirlines is always empty on this path, because the validation result
                // supplies no airline conditions.
                when (it) {
                    is PassengerValidationResult.Failed -> PriceQuoteVerifyError(
                        code = it.code.definition,
                        title = it.title,
                        conditionalAirlines = emptyList(),
                        subtitle = it.subtitle,
                        description = it.description,
                        constraintViolations = it.constraintViolations.map { constraint ->
                            PriceQuoteVerifyError.ConstraintViolation(
                                constraint.paxType,
                                constraint.assistanceError,
                                constraint.invalidFields,
                                constraint.invalidSpecialMeal,
                            )
                        },
                        airlineErrors = it.airlineErrors.map { err ->
                            PriceQuoteVerifyError.AirlineError(
                                tripId = err.itineraryToken,
                                details = err.airlineErrors.mapNotNull { detail ->
                                    if (detail != null) {
                                        // Null airline error entries are dropped by mapNotNull, so
                                        // details can be shorter than the list that came back or
                                        // even empty.
                                        PriceQuoteVerifyError.AirlineError.Details(
                                            flightNumber = detail.flightNumber,
                                            code = detail.code,
                                            title = detail.title,
                                            description = detail.description,
                                            violations = detail.airlineRequestViolations.map { v ->
                                                PriceQuoteVerifyError.AirlineError.Details.Violation(
                                                    paxType = v.paxType,
                                                    assistanceError = v.assistanceError,
                                                    invalidFields = v.invalidFields,
                                                    invalidSpecialMeal = v.invalidSpecialMeal,
                                                )
                                            }
                                        )
                                    } else null
                                }
                            )
                        }
                    )
                    is PassengerValidationResult.Success -> PriceQuoteVerifySuccess(it.message)
                }
            }
            .processVerifyPassenger()
    }
}
