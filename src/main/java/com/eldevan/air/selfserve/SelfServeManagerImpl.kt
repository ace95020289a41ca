/*
 * Implements the booking, exchange, cancellation, price-quote and schedule-change manager
 * interfaces by delegating each call to an injected provider and returning that provider's Rx
 * type. The only real logic maps fare rules into options. getExchangeOption reads rules in the
 * Exchange context and picks an ExchangeOption. getCancellationOption zips the itinerary's first
 * emission with the Cancellation-context rules and picks a CancellationOption. Both wrap any
 * upstream error in a manager-specific retrieval exception, as do the exchange and cancel actions,
 * while the quote and schedule-change calls pass provider errors through unchanged.
 */
package com.eldevan.air.selfserve

import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.protection.AncillaryType
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.logger.Logger
import com.eldevan.utils.Option

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.rxkotlin.Maybes

import org.joda.time.DateTime
import org.joda.time.LocalDateTime

class SelfServeManagerImpl(
    private val logger: Logger,
    private val rulesProvider: FareRulesProvider,
    private val cancellationProvider: CancellationProvider,
    private val exchangeProvider: ExchangeProvider,
    private val itineraryProvider: ItineraryProvider,
    private val bookingProvider: BookingProvider,
    private val priceQuoteProvider: ExchangePriceQuoteProvider,
    private val scheduleChangeProvider: ScheduleChangeProvider
) : TripCancelManager,
    TripExchangeManager,
    BookingManager,
    TripExchangePriceQuoteManager,
    ScheduleChangeManager {

    /**
     * Each access builds a new mapped stream; the provider's raw value is wrapped into Bookings,
     * and a null value stays an empty Option rather than an empty Bookings.
     */
    override val upcomingBookings: Observable<Option<Bookings>>
        get() = bookingProvider.getUpcomingBookings().map { Option(it.value?.let(::Bookings)) }

    override val pastBookings: Observable<Option<Bookings>>
        get() = bookingProvider.getPastBookings().map { Option(it.value?.let(::Bookings)) }

    override fun reload(): Completable = bookingProvider.reload()

    /**
     * firstElement keeps only the first emitted details and completes empty if the provider stream
     * completes without emitting.
     */
    override fun getBookingDetails(itineraryId: Itinerary.Id): Maybe<BookingDetails> =
        bookingProvider.getBookingDetails(itineraryId).firstElement()

    // region Exchange

    override fun getExchangeOption(
        itineraryId: Itinerary.Id,
        ftc: TravelCredit?
    ): Maybe<TripExchangeManager.ExchangeOption> = rulesProvider
        .getFareRules(itineraryId, FareRulesProvider.Context.Exchange)
        .map { rules ->
            when (rules) {
                is FareRulesProvider.FareRules.Errors -> when {
                    // reasons is a collection, so indexOf matches a whole element exactly, not a
                    // substring; any other wording falls through to the next branches.
                    rules.reasons.indexOf("code: not supported - flight segments cancelled") > -1 -> {
                        TripExchangeManager.ExchangeOption.Cancelled(itineraryId, null)
                    }
                    // An available travel credit is checked only after the cancelled-segments
                    // case, so credit still wins over the logged fallback below.
                    ftc?.status == TravelCreditStatus.Available -> {
                        TripExchangeManager.ExchangeOption.FTC(
                            travelCredit = ftc,
                            exchangeVersion = TripExchangeManager.ExchangeShopVersion.DatesAndAirportOnly,
                            trackingProperties = null
                        )
                    }
                    else -> {
                        // The error is only logged here; subscribers still receive a SelfServe
                        // option with no penalty and the basic shop version.
                        logger.e(
                            ExchangeOptionUnavailableException(
                                "Exchange option unavailable '${rules.reasons.joinToString("' / '")}'"
                            )
                        )
                        TripExchangeManager.ExchangeOption.SelfServe(
                            penalty = null,
                            exchangeVersion = TripExchangeManager.ExchangeShopVersion.DatesAndAirportOnly,
                            trackingProperties = null
                        )
                    }
                }
                is FareRulesProvider.FareRules.Valid -> {
                    // mobileExchange is the only input that selects slice-level shopping; every
                    // other path, including all error paths, uses DatesAndAirportOnly.
                    val version = if (rules.mobileExchange) {
                        TripExchangeManager.ExchangeShopVersion.WithSliceSelection
                    } else {
                        TripExchangeManager.ExchangeShopVersion.DatesAndAirportOnly
                    }
                    val ftcState = (ftc?.status)

                    val tracker = rules.trackingProps

                    when {
                        // Branch order is the priority. For example, a ticketless booking with an
                        // available credit yields FTC, and a ticketless booking with the
                        // change-for-any-reason ancillary yields ViaAirline, never Chfar.
                        ftcState == TravelCreditStatus.Available ->
                            TripExchangeManager.ExchangeOption.FTC(
                                travelCredit = ftc,
                                exchangeVersion = version,
                                trackingProperties = tracker
                            )
                        rules.isTicketless -> TripExchangeManager.ExchangeOption.ViaAirline(version, tracker)
                        // The Chfar deadline is one day before departure; a departure at 10:00 on
                        // the 15th gives 10:00 on the 14th.
                        rules.ancillaries.contains(AncillaryType.ChangeForAnyReason) ->
                            TripExchangeManager.ExchangeOption.Chfar(
                                rules.departureTime.minusDays(1),
                                exchangeVersion = version,
                                trackingProperties = tracker
                            )
                        else -> {
                            val penalty = rules.penalty
                            // The provider penalty is copied field by field into the manager's own
                            // Penalty type.
                            TripExchangeManager.ExchangeOption.SelfServe(
                                penalty = TripExchangeManager.ExchangeOption.Penalty(
                                    amount = penalty.amount,
                                    currency = penalty.currency,
                                    formattedAmount = penalty.formattedAmount
                                ),
                                exchangeVersion = version,
                                trackingProperties = tracker
                            )
                        }
                    }
                }
            }
        }
        .onErrorResumeNext { error: Throwable -> Maybe.error(TripExchangeManager.ExchangeOptionRetrievalException(error)) }

    /**
     * Success passes through as is; any failure reaches subscribers as TripExchangeException
     * carrying the original cause.
     */
    override fun requestExchange(itineraryId: Itinerary.Id, route: Route, dates: TravelDates): Completable {
        return exchangeProvider
            .requestExchange(itineraryId, route, dates)
            .onErrorResumeNext { Completable.error(TripExchangeManager.TripExchangeException(it)) }
    }

    /**
     * Unlike the neighbouring exchange calls, errors here are not wrapped.
     */
    override fun getSliceEligibility(id: Itinerary.Id): Maybe<TripExchangeManager.ExchangeEligibility> =
        exchangeProvider.getSliceEligibility(id)

    override fun requestExchangeShop(
        id: Itinerary.Id,
        totalPrice: String,
        slices: List<PickableSlice>
    ): Completable {
        // Same wrapping as requestExchange, so callers handle one exception type for both exchange
        // requests.
        return exchangeProvider
            .requestExchangeShop(id, totalPrice, slices)
            .onErrorResumeNext { Completable.error(TripExchangeManager.TripExchangeException(it)) }
    }

    // endregion

    // region Cancel

    override fun getCancellationOption(itineraryId: Itinerary.Id): Maybe<TripCancelManager.CancellationOption> =
        Maybes
            .zip(
                itineraryProvider.getItinerary(itineraryId).firstElement(),
                rulesProvider.getFareRules(itineraryId, FareRulesProvider.Context.Cancellation)
            ) { itinerary, fareRules ->
                when (fareRules) {
                    is FareRulesProvider.FareRules.Errors -> when {
                        // Same exact-element match as the exchange path. Unlike exchange, no other
                        // error case is distinguished, and all of them end in ViaSupport.
                        fareRules.reasons.indexOf("code: not supported - flight segments cancelled") > -1 -> {
                            TripCancelManager.CancellationOption.Cancelled
                        }
                        else -> {
                            logger.e(
                                CancellationOptionUnavailableException(
                                    "Cancellation option unavailable '${fareRules.reasons.joinToString("' / '")}'"
                                )
                            )
                            // The unavailable exception is only passed to the logger, never
                            // emitted.
                            TripCancelManager.CancellationOption.ViaSupport
                        }
                    }
                    is FareRulesProvider.FareRules.Valid -> {

                        // The result is non-null only when the booking is ticketless, bookingDate
                        // is present, now is before the window end, and departure is more than 7
                        // days away. For example, booked at 10:00 on day 1 the window ends at
                        // 09:55 on day 2; with departure at 10:00 on day 20, now must also be
                        // before 10:00 on day 13.
                        val ticketlessVoidWindowEnd =
                            if (fareRules.isTicketless) {
                                fareRules.bookingDate?.let { booking ->
                                    fun LocalDateTime.isAtLeast7DaysBefore(other: LocalDateTime): Boolean {
                                        // The comparison is strict, so a departure exactly 7 days
                                        // away fails the check.
                                        return this.isBefore(other.minusDays(7))
                                    }

                                    // Uses the current time in the default zone, compared against
                                    // the fare rules' local times without any zone conversion.
                                    val nowLocalTime = LocalDateTime()

                                    // Ticketless bookings can only be voided until 23:55 after the booking date,
                                    // and only while departure is more than 7 days away
                                    booking
                                        .plusHours(23)
                                        .plusMinutes(55)
                                        .takeIf { nowLocalTime.isBefore(it) }
                                        ?.takeIf { nowLocalTime.isAtLeast7DaysBefore(fareRules.departureTime) }
                                }
                            } else {
                                null
                            }

                        when {
                            // The void option needs both the NonCfarTicketlessVoid scenario and an
                            // open window; the same scenario outside the window falls to
                            // ViaAirline, since ticketless bookings skip the penalty branch.
                            fareRules.cancellationScenario == FareRulesProvider.FareRules.Valid.CancellationScenario.NonCfarTicketlessVoid && ticketlessVoidWindowEnd != null ->
                                TripCancelManager.CancellationOption.TicketLessVoid(ticketlessVoidWindowEnd)
                            // Only ticketed bookings outside the contact-airline scenario reach
                            // the penalty checks; every remaining case becomes ViaAirline.
                            !fareRules.isTicketless && fareRules.cancellationScenario != FareRulesProvider.FareRules.Valid.CancellationScenario.NonCfarContactAirline -> {
                                val penalty = fareRules.penalty
                                when {
                                    // Refundability is checked first, so a penalty that is both
                                    // refundable and exchangeable yields a refund, not a credit.
                                    penalty.isRefundable -> TripCancelManager.CancellationOption.RefundableWithPenalty(
                                        amount = penalty.amount,
                                        currency = penalty.currency
                                    )
                                    // A credit is offered for the NonCfarFtc scenario even when
                                    // the penalty is not marked exchangeable.
                                    fareRules.cancellationScenario == FareRulesProvider.FareRules.Valid.CancellationScenario.NonCfarFtc || penalty.isExchangeable -> TripCancelManager.CancellationOption.FutureTravelCredit(
                                        amount = penalty.amount,
                                        currency = penalty.currency
                                    )
                                    else -> TripCancelManager.CancellationOption.NonRefundable()
                                }
                            }

                            else -> TripCancelManager.CancellationOption.ViaAirline
                        }
                    }
                }
            }
            .onErrorResumeNext { error: Throwable -> Maybe.error(TripCancelManager.CancellationOptionRetrievalException(error)) }

    /**
     * Cancel and abort share TripCancellationException, so a subscriber cannot tell them apart by
     * exception type.
     */
    override fun cancel(itineraryId: Itinerary.Id): Completable =
        cancellationProvider
            .cancel(itineraryId)
            .onErrorResumeNext { Completable.error(TripCancelManager.TripCancellationException(it)) }

    override fun abortCancellation(itineraryId: Itinerary.Id): Completable =
        cancellationProvider
            .abortCancellation(itineraryId)
            .onErrorResumeNext { Completable.error(TripCancelManager.TripCancellationException(it)) }

    // endregion

    class ExchangeOptionUnavailableException(message: String) : Exception(message)
    /**
     * Both exception types are only used to carry a log message inside this class.
     */
    class CancellationOptionUnavailableException(message: String) : Exception(message)

    /**
     * Errors from the provider are not wrapped. The result is an empty Option when either the
     * quote value or its token is null.
     */
    override fun createPriceQuoteSession(
        tripId: String,
        fareId: String,
        itineraryId: String,
        userId: String,
        route: Route,
        travelDates: TravelDates,
        exchangeInfo: ExchangeTicketChangeInfo,
    ): Maybe<Option<String>> =
        priceQuoteProvider
            .createPriceQuote(
                tripId,
                fareId,
                itineraryId,
                userId,
                route,
                travelDates,
                exchangeInfo
            )
            .map {
                // Only the token is kept; the rest of the quote value is dropped.
                val token = it.value?.token
                if (token != null) Option(token) else Option.none
            }

    /**
     * A null pricingId is sent to the provider as an empty string.
     */
    override fun getPriceQuote(
        token: String,
        itineraryId: String,
        cardName: String,
        pricingId: String?
    ): Maybe<Option<ExchangePriceQuoteProvider.ExchangePriceQuoteData>> =
        priceQuoteProvider.getPriceQuote(
            token,
            itineraryId,
            cardName,
            pricingId.orEmpty()
        )

    /**
     * Ends the session that the token refers to; the token comes from createPriceQuoteSession.
     */
    override fun closePriceQuote(token: String): Completable =
        priceQuoteProvider.endPriceQuote(token)

    override fun acceptPriceQuote(token: String): Maybe<Option<ExchangePriceQuoteProvider.ExchangeBookResult>> =
        priceQuoteProvider.acceptPriceQuote(token)

    /**
     * Delegates to the provider's scheduled accept rather than the immediate accept used by
     * acceptPriceQuote.
     */
    override fun schedulePriceQuote(token: String): Maybe<Option<ExchangePriceQuoteProvider.ExchangeBookResult>> =
        priceQuoteProvider.scheduleAcceptPriceQuote(token)

    companion object {

        val ticketlessVoidableAirlines = listOf("NK", "F9", "SY")
    }

    /**
     * The raw string is wrapped into Itinerary.Id with no validation here.
     */
    override fun acceptScheduleChange(itineraryId: String): Completable =
        scheduleChangeProvider.acceptScheduleChange(Itinerary.Id(itineraryId))

    /**
     * The nullable arrival bounds and route are forwarded unchanged, so any defaulting for null is
     * left to the provider.
     */
    override fun denyScheduleChange(
        itineraryId: String,
        earliestArrivalTime: DateTime?,
        latestArrivalTime: DateTime?,
        route: Route?,
        additionalInfo: String
    ): Completable =
        scheduleChangeProvider.denyScheduleChange(
            Itinerary.Id(itineraryId),
            earliestArrivalTime,
            latestArrivalTime,
            route,
            additionalInfo
        )
}
