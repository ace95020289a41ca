/*
 * Adapts several self-serve backend APIs to the provider interfaces for fare rules, trip exchange,
 * exchange price quotes, cancellation, CFAR cancellation, flexible-date rebooking, schedule
 * changes and chat properties. Most user-scoped calls take the first emitted user, turn it into a
 * request through a factory or action object, post it, and reduce the response to a Completable or
 * Maybe. The exchange price-quote methods form a session: createPriceQuote returns a token, and
 * getPriceQuote, acceptPriceQuote, scheduleAcceptPriceQuote and endPriceQuote all take a token.
 * Responses are mapped into provider-layer models or exceptions, and several quote methods turn
 * any failure into an empty Option instead of an error.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.api.GroupingKey
import com.eldevan.air.api.TripFilter
import com.eldevan.air.api.TripGrouping
import com.eldevan.air.api.toAirportRegionRoute
import com.eldevan.air.cancel.CFarCancellationResult
import com.eldevan.air.cancel.CFarCancellationScenario
import com.eldevan.air.cancel.CFarTripCancellationProvider
import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.PassengerPricing
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.selfserve.CancellationProvider
import com.eldevan.air.selfserve.ExchangePriceQuoteProvider
import com.eldevan.air.selfserve.ExchangeProvider
import com.eldevan.air.selfserve.ExchangeTicketChangeInfo
import com.eldevan.air.selfserve.FareRulesProvider
import com.eldevan.air.selfserve.ScheduleChangeManager
import com.eldevan.air.selfserve.ScheduleChangeProvider
import com.eldevan.air.selfserve.TripCancelManager
import com.eldevan.air.selfserve.TripExchangeManager
import com.eldevan.air.selfserve.api.SelfServeCFARCancelApi
import com.eldevan.air.selfserve.api.SelfServeCancellationApi
import com.eldevan.air.selfserve.api.SelfServeExchangeApi
import com.eldevan.air.selfserve.api.SelfServeRebookApi
import com.eldevan.air.selfserve.api.SelfServeScheduleChangeApi
import com.eldevan.air.selfserve.api.cancel.TripCancelAbortRequest
import com.eldevan.air.selfserve.api.cancel.TripCancelSubmitRequest
import com.eldevan.air.selfserve.api.cfar.CFarCancellationInquiryRequest
import com.eldevan.air.selfserve.api.cfar.CFarCancellationInquiryResponse
import com.eldevan.air.selfserve.api.cfar.CFarCancellationRequest
import com.eldevan.air.selfserve.api.cfar.CancellationPage
import com.eldevan.air.selfserve.api.cfar.CancellationScenario
import com.eldevan.air.selfserve.api.cfar.ModalCode
import com.eldevan.air.selfserve.api.chfar.ChFarInactiveModalCode
import com.eldevan.air.selfserve.api.chfar.ChFarRebookEntryRequest
import com.eldevan.air.selfserve.api.chfar.ChFarRebookEntryResponse
import com.eldevan.air.selfserve.api.exchange.ExchangeBookRequest
import com.eldevan.air.selfserve.api.exchange.ExchangeBookResponse
import com.eldevan.air.selfserve.api.exchange.ExchangeEligibilityRequest
import com.eldevan.air.selfserve.api.exchange.ExchangePriceQuoteRequest
import com.eldevan.air.selfserve.api.exchange.ExchangeRequest
import com.eldevan.air.selfserve.api.exchange.ExchangeResponse
import com.eldevan.air.selfserve.api.exchange.ExchangeShopRequest
import com.eldevan.air.selfserve.api.exchange.PriceBookResult
import com.eldevan.air.selfserve.api.schedulechange.ScheduleChangeUserActionRequest
import com.eldevan.air.selfserve.api.schedulechange.ScheduleChangeUserActionResponse
import com.eldevan.air.selfserve.flexdates.FlexDatesSelfServeOption
import com.eldevan.air.selfserve.flexdates.FlexDatesSelfServeProvider
import com.eldevan.api.legacyPollingToMaybe
import com.eldevan.hopper_ui.api.toManagerModel
import com.eldevan.ktx.replaceNewlineWithHtmlBreak
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing
import com.eldevan.mountainview.air.selfserve.chat.ChatPropertiesProvider
import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import com.eldevan.mountainview.common.selfserve.chat.ChatPropertiesRequest
import com.eldevan.mountainview.common.selfserve.chat.ChatPropertiesResponse
import com.eldevan.mountainview.common.selfserve.chat.SelfServeChatApi
import com.eldevan.mountainview.locale.HopperLocaleReader
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary as LegacyItinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.hopperLocator
import com.eldevan.mountainview.models.v2.exchange.ExchangePriceQuoteResponse
import com.eldevan.mountainview.models.v2.exchange.PriceQuoteResult
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.tracking.event.trackable
import com.eldevan.user.UserManager
import com.eldevan.utils.Option

import io.reactivex.Completable
import io.reactivex.Maybe

import org.joda.time.DateTime

import retrofit2.HttpException

/**
 * Implements eight provider interfaces on one object, holding the Retrofit service, the per-area
 * self-serve APIs, the locale reader and the user manager. The request factories receive this
 * instance, so they can use its services and helpers.
 */
class SelfServeClient(
        val newarkService: NewarkApiV2RetrofitService,
        val schedChangeApi: SelfServeScheduleChangeApi,
        val cancelApi: SelfServeCancellationApi,
        val exchangeApi: SelfServeExchangeApi,
        val cfarApi: SelfServeCFARCancelApi,
        val chatApi: SelfServeChatApi,
        val rebookApi: SelfServeRebookApi,
        val hopperLocaleReader: HopperLocaleReader,
        val userManager: UserManager
) : FareRulesProvider, CancellationProvider, ExchangeProvider, ExchangePriceQuoteProvider, CFarTripCancellationProvider, FlexDatesSelfServeProvider, ScheduleChangeProvider, ChatPropertiesProvider {

    /**
     * Throws NullPointerException when the itinerary has no hopper locator, because of the
     * non-null assertion. Callers must only pass itineraries that carry one.
     */
    internal fun getDefaultLocator(itinerary: LegacyItinerary): String = itinerary.hopperLocator()!!.locator

    /**
     * Takes only the first element of the saved user stream, so the Maybe is empty if that stream
     * completes without a user. The cast checks only that the action returned a Maybe. The element
     * type is not checked there, so a mismatch would show up later, downstream.
     */
    override fun getFareRules(itineraryId: Itinerary.Id, context: FareRulesProvider.Context): Maybe<FareRulesProvider.FareRules> {
        return SavedItem.User.value
                .latest
                .firstElement()
                .flatMap { user ->
                    @Suppress("UNCHECKED_CAST")
                    (GetFareRulesAction(itineraryId, context, this)(user) as Maybe<FareRulesProvider.FareRules>)
                }
    }

    /**
     * Builds the exchange request from the first saved user, the itinerary id and the optional
     * route and dates. A response with success false becomes TripExchangeFailedException. An empty
     * user stream completes without posting anything.
     */
    override fun requestExchange(itineraryId: Itinerary.Id, route: Route?, dates: TravelDates?): Completable {
        return SavedItem.User.value
                .latest
                .firstElement()
                .map(ExchangeRequestFactory(itineraryId, this, route, dates))
                .flatMap(exchangeApi::postTripExchangeRequest)
                .flatMapCompletable { it.toExchangeResponse() }
    }

    /**
     * Follows the same user-to-request-to-post path as requestExchange, but sends the chosen
     * slices and their total price as a string. A failed response surfaces as the same
     * TripExchangeFailedException.
     */
    override fun requestExchangeShop(itineraryId: Itinerary.Id, totalPrice: String, slices: List<PickableSlice>): Completable {
        return SavedItem.User.value
                .latest
                .firstElement()
                .map(RequestExchangeShopAction(itineraryId, this, totalPrice, slices))
                .flatMap(exchangeApi::postTripExchangeShopRequest)
                .flatMapCompletable { it.toExchangeResponse() }
    }

    /**
     * Needs no user: the request carries only the raw itinerary id value, and the response is
     * mapped straight into the manager's eligibility model.
     */
    override fun getSliceEligibility(id: Itinerary.Id): Maybe<TripExchangeManager.ExchangeEligibility> =
            exchangeApi.postTripExchangeEligibility(ExchangeEligibilityRequest(id.value))
                    .map { it.toExchangeEligibility() }

    /**
     * Only the success flag is read. false gives TripExchangeFailedException, and true completes,
     * whatever else the response holds.
     */
    private fun ExchangeResponse.toExchangeResponse(): Completable {
        return if (!success) {
            Completable.error(TripExchangeManager.TripExchangeFailedException())
        } else {
            Completable.complete()
        }
    }

    /**
     * A null or empty errors list counts as success. For example, errors = [] completes, while a
     * list with one entry fails with ScheduleChangeRequestFailedException.
     */
    private fun ScheduleChangeUserActionResponse.toScheduleChangeResponse(): Completable {
        return if (!errors.isNullOrEmpty()) {
            Completable.error(ScheduleChangeManager.ScheduleChangeRequestFailedException())
        } else {
            Completable.complete()
        }
    }

    /**
     * Accepting needs only the itinerary id. The request goes through the same user-action
     * endpoint as denyScheduleChange and is judged by the same errors check.
     */
    override fun acceptScheduleChange(itineraryId: Itinerary.Id): Completable {
        return SavedItem.User.value
                .latest
                .firstElement()
                .map(AcceptScheduleChangeRequestFactory(itineraryId))
                .flatMap { request -> schedChangeApi.scheduleChangeUserAction(request) }
                .flatMapCompletable { it.toScheduleChangeResponse() }
    }

    /**
     * The dates and route are optional and are passed to the deny factory as given. additionalInfo
     * is required, but it may be empty.
     */
    override fun denyScheduleChange(
            itineraryId: Itinerary.Id,
            outboundDateTime: DateTime?,
            returnDateTime: DateTime?,
            route: Route?,
            additionalInfo: String
    ): Completable {
        return SavedItem.User.value
                .latest
                .firstElement()
                .map(DenyScheduleChangeRequestFactory(itineraryId, outboundDateTime, returnDateTime, route, additionalInfo))
                .flatMap { request -> schedChangeApi.scheduleChangeUserAction(request) }
                .flatMapCompletable { it.toScheduleChangeResponse() }
    }

    /**
     * Submits the cancellation for the first saved user. success false becomes
     * TripCancellationFailedException, and an empty user stream completes without any call.
     */
    override fun cancel(itineraryId: Itinerary.Id): Completable {
        return SavedItem.User.value
                .latest
                .firstElement()
                .map(CancelRequestFactory(itineraryId, this))
                .flatMap { request -> cancelApi.postTripCancelSubmit(request) }
                .flatMapCompletable {
                    if (it.success) {
                        Completable.complete()
                    } else {
                        Completable.error(TripCancelManager.TripCancellationFailedException())
                    }
                }
    }

    /**
     * Uses the same exception type as cancel when the abort response is unsuccessful, so callers
     * cannot tell the two failures apart by type.
     */
    override fun abortCancellation(itineraryId: Itinerary.Id): Completable {
        return SavedItem.User.value
                .latest
                .firstElement()
                .map(AbortCancellationRequestFactory(itineraryId, this))
                .flatMap { request -> cancelApi.postTripCancelAbort(request) }
                .flatMapCompletable {
                    if (it.success) {
                        Completable.complete()
                    } else {
                        Completable.error(TripCancelManager.TripCancellationFailedException())
                    }
                }
    }

    /**
     * An Invalid inquiry maps its modal code one-to-one onto a scenario that carries the title and
     * body. An Allowed inquiry yields a single page or a list of options, each with a badge,
     * icon/title pairs, CTA, page and optional tracking. An unknown scenario becomes Unknown with
     * empty texts. Any upstream error is rethrown wrapped in IllegalStateException.
     */
    override fun getCFarCancellationOption(itineraryId: Itinerary.Id): Maybe<CFarCancellationScenario> =
            CFarCancellationInquiryRequest(itineraryId.value)
                    .let(cfarApi::getCFarCancellationInquiry)
                    .flatMap {
                        // Both nested when expressions are used as values, so they must cover
                        // every ModalCode and CancellationScenario case. Adding a subtype there
                        // stops this from compiling until it is mapped.
                        when (it) {
                            is CFarCancellationInquiryResponse.Invalid -> when (it.code) {
                                ModalCode.Pending -> CFarCancellationScenario.Pending(it.title, it.body)
                                ModalCode.ContactSupport -> CFarCancellationScenario.ContactSupport(it.title, it.body)
                                ModalCode.NonCfar -> CFarCancellationScenario.NonCfar(it.title, it.body)
                                ModalCode.Unknown -> CFarCancellationScenario.Unknown(it.title, it.body)
                            }
                            is CFarCancellationInquiryResponse.Allowed -> when (val scenario = it.scenario) {
                                is CancellationScenario.Single -> scenario.page.toCancellationScenarioPage()
                                is CancellationScenario.Multiple -> CFarCancellationScenario.Multiple(
                                        scenario.scenarios.mapTo(ArrayList()) { option ->
                                            CFarCancellationScenario.ScenarioOption(
                                                    option.badge?.toManagerModel(),
                                                    option.header,
                                                    option.items.map { information ->
                                                        information.icon?.toManagerModel() to information.title
                                                    },
                                                    option.cta,
                                                    option.page.toCancellationScenarioPage(),
                                                    option.trackingProperties?.let { blob -> trackable { putAll(blob) } }
                                            )
                                        },
                                        scenario.trackingProperties?.let { blob -> trackable { putAll(blob) } }
                                )
                                is CancellationScenario.Unknown -> CFarCancellationScenario.Unknown("", "")
                            }
                        }.let { cFarCancellationScenario -> Maybe.just<CFarCancellationScenario>(cFarCancellationScenario) }
                    }.onErrorResumeNext { cause: Throwable -> Maybe.error(IllegalStateException(cause)) }

    /**
     * Sends the optional CTA title and label along with the id, and copies message, primaryCta and
     * funnel into the result. CancelCFarTripReload runs only on success, and
     * CFarCancellationErrorMapper decides what any error becomes.
     */
    override fun cancelCFarTrip(itineraryId: Itinerary.Id, primaryCtaTitle: String?, primaryCtaLabel: String?): Maybe<CFarCancellationResult> =
            CFarCancellationRequest(
                    itineraryId.value,
                    primaryCtaTitle,
                    primaryCtaLabel
            ).let(cfarApi::postCFarCancellation).flatMap {
                Maybe.just(
                        CFarCancellationResult(
                                message = it.message,
                                primaryCta = it.primaryCta,
                                funnel = it.funnel
                        )
                )
            }.doOnSuccess(CancelCFarTripReload)
                    .onErrorResumeNext(CFarCancellationErrorMapper)

    /**
     * An expired or void-window modal passes body first, then header. An unknown modal code and an
     * unknown response both become UnknownOption. Only plan details get their newlines turned into
     * HTML breaks, and errors are not mapped here.
     */
    override fun getFlexDatesSelfServeOption(itineraryId: Itinerary.Id): Maybe<FlexDatesSelfServeOption> =
            ChFarRebookEntryRequest(itineraryId.value)
                    .let(rebookApi::getChFarSelfServeEntry)
                    .flatMap { response ->
                        when (response) {
                            is ChFarRebookEntryResponse.InactiveModal -> when (response.code) {
                                ChFarInactiveModalCode.Expired -> FlexDatesSelfServeOption.Expired(response.body, response.header)
                                ChFarInactiveModalCode.VoidWindow -> FlexDatesSelfServeOption.VoidWindow(response.body, response.header)
                                ChFarInactiveModalCode.Unknown -> FlexDatesSelfServeOption.UnknownOption
                            }
                            is ChFarRebookEntryResponse.PlanDetails -> FlexDatesSelfServeOption.PlanDetails(
                                    response.title,
                                    response.subtitle,
                                    response.body.replaceNewlineWithHtmlBreak()
                            )
                            is ChFarRebookEntryResponse.Unknown -> FlexDatesSelfServeOption.UnknownOption
                        }.let { option -> Maybe.just<FlexDatesSelfServeOption>(option) }
                    }

    /**
     * Reads the user from userManager rather than the saved-user stream used elsewhere, again
     * taking only the first emission. As in getFareRules, the cast leaves the element type
     * unchecked.
     */
    override fun getChatProperties(id: String?, name: String): Maybe<ChatPropertiesResponse> {
        return userManager.user
                .firstElement()
                .flatMap { user ->
                    @Suppress("UNCHECKED_CAST")
                    (ChatPropertiesRequestFactory(id, name, this)(user) as Maybe<ChatPropertiesResponse>)
                }
    }

    /**
     * Delegates with a fixed id constant, so it goes through the same user lookup and request
     * factory as any other id.
     */
    override fun getChatPropertiesForDefault(name: String): Maybe<ChatPropertiesResponse> =
            getChatProperties("00000000-0000-0000-0000-000000000000", name)

    /**
     * A blank id, empty or only whitespace, returns an empty property map with a null second field
     * at once, with no user lookup or network call.
     */
    override fun getChatPropertiesForHotelBooking(id: String, name: String): Maybe<ChatPropertiesResponse> =
            if (id.isNotBlank()) {
                getChatProperties(id, name)
            } else {
                Maybe.just(ChatPropertiesResponse(emptyMap(), null))
            }

    /**
     * Opens a price-quote session and returns its token wrapped in an Option. Errors and any
     * response other than Schedule both give Option.none, so a caller cannot tell a failed call
     * from an unexpected reply.
     */
    override fun createPriceQuote(
            tripId: String,
            fareId: String,
            itineraryId: String,
            userId: String,
            route: Route,
            travelDates: TravelDates,
            exchangeTicketChangeInfo: ExchangeTicketChangeInfo
    ): Maybe<Option<ExchangePriceQuoteProvider.ExchangePriceQuoteSession>> {
        // The return date is set only for round trips. For any other TravelDates type the safe
        // cast yields null, so the grouping carries only the departure.
        val groupingKey = GroupingKey(
                TripFilter.NoFilter,
                TripGrouping.DateGrouping(
                        route.toAirportRegionRoute(),
                        travelDates.departure,
                        (travelDates as? TravelDates.RoundTrip)?.`return`
                )
        )
        // Uses the fully qualified API type because the imported ExchangeTicketChangeInfo is the
        // provider-layer class passed in. The return action stays null when the input has none.
        val ticketChangeInfo = com.eldevan.air.selfserve.api.exchange.ExchangeTicketChangeInfo(
                itineraryId,
                exchangeTicketChangeInfo.outboundAction.toAPIAction(),
                exchangeTicketChangeInfo.returnAction?.toAPIAction()
        )
        // The Schedule request variant is what opens the session. Poll and Close use the same
        // endpoint later with the token.
        return newarkService.postExchangeBookPriceQuote(
                ExchangePriceQuoteRequest.Schedule(tripId, fareId, itineraryId, userId, groupingKey, ticketChangeInfo)
        ).map {
            if (it is ExchangePriceQuoteResponse.Schedule) {
                Option(ExchangePriceQuoteProvider.ExchangePriceQuoteSession(it.token))
            } else {
                Option.none
            }
        }.onErrorReturn { Option.none }
    }

    /**
     * Ignores both the response content and any error, so this always completes. Closing a session
     * never fails from the caller's side.
     */
    override fun endPriceQuote(token: String): Completable =
            newarkService.postExchangeBookPriceQuote(ExchangePriceQuoteRequest.Close(token))
                    .flatMapCompletable { Completable.complete() }
                    .onErrorComplete()

    /**
     * Each poll response is cast to Success. Any failure, including a failed cast, an exhausted
     * retry budget of 5, or a mapping error, ends as PENDING rather than an error.
     */
    override fun acceptPriceQuote(token: String): Maybe<Option<ExchangePriceQuoteProvider.ExchangeBookResult>> {
        return exchangeApi.postExchangeBookFinalize(ExchangeBookRequest.Poll(token))
                .map { it as ExchangeBookResponse.Success }
                .map { it.details }
                .legacyPollingToMaybe(maxRetries = 5)
                .flatMap { it.toResult() }
                .onErrorReturn {
                    Option(ExchangePriceQuoteProvider.ExchangeBookResult.PENDING)
                }
    }

    /**
     * Sends one Schedule finalize request with no polling. A Schedule reply gives SESSION, a
     * Success reply gives SUCCESS, and any error gives Option.none.
     */
    override fun scheduleAcceptPriceQuote(token: String): Maybe<Option<ExchangePriceQuoteProvider.ExchangeBookResult>> {
        return exchangeApi.postExchangeBookFinalize(ExchangeBookRequest.Schedule(token, null))
                .flatMap { it.toResult() }
                .onErrorReturn { Option.none }
    }

    /**
     * Wraps the given result and maps it to SUCCESS. The PENDING fallback applies only if the
     * inner chain errors.
     */
    private fun PriceBookResult.toResult(): Maybe<Option<ExchangePriceQuoteProvider.ExchangeBookResult>> =
            Maybe.just(this).flatMap {
                Maybe.just(Option(ExchangePriceQuoteProvider.ExchangeBookResult.SUCCESS))
            }.onErrorReturn {
                Option(ExchangePriceQuoteProvider.ExchangeBookResult.PENDING)
            }

    /**
     * Used as a value, so this when must cover both ExchangeBookResponse subtypes. A new subtype
     * needs a branch here.
     */
    private fun ExchangeBookResponse.toResult(): Maybe<Option<ExchangePriceQuoteProvider.ExchangeBookResult>> =
            when (this) {
                is ExchangeBookResponse.Schedule -> Maybe.just(
                        Option(ExchangePriceQuoteProvider.ExchangeBookResult.SESSION)
                )
                is ExchangeBookResponse.Success -> Maybe.just(details).flatMap {
                    Maybe.just(Option(ExchangePriceQuoteProvider.ExchangeBookResult.SUCCESS))
                }.onErrorReturn {
                    Option(ExchangePriceQuoteProvider.ExchangeBookResult.PENDING)
                }
            }

    /**
     * Polls the quote with the token, retrying up to 5 times, and then builds a per-passenger and
     * total pricing view. The card type and number are only copied into the payment details, not
     * sent. Any failure in the chain becomes Option.none.
     */
    override fun getPriceQuote(token: String, itineraryId: String, cardType: String, cardNumber: String): Maybe<Option<ExchangePriceQuoteProvider.ExchangePriceQuoteData>> =
            newarkService.postExchangeBookPriceQuote(
                    ExchangePriceQuoteRequest.Poll(token)
            ).map(ToPoll).map {
                it.details
            }.legacyPollingToMaybe(maxRetries = 5)
                    .flatMap { details: PriceQuoteResult ->
                        val pricing = details.pricing
                        // The locale is read once per result and reused for every passenger's
                        // conversion.
                        val appLocale = hopperLocaleReader.appLocale
                        // Passengers are added in the order they appear in pricingByPassenger.
                        val perPassenger = ArrayList<PassengerPricing.Passenger>()
                        for (passengerPricing in pricing.pricingByPassenger) {
                            // Only a fee commission carries a text to show
                            val feeText = (passengerPricing.pricing.commission as? ItineraryPricing.AppCommission.Fee)?.text
                            val information = passengerPricing.pricing
                            val passengerPrice = PassengerPricing.Passenger.Pricing(
                                    information.base,
                                    information.taxes,
                                    information.currency,
                                    feeText
                            )
                            perPassenger.add(passengerPricing.person.toPassenger(passengerPrice, appLocale))
                        }
                        // The itinerary id string is wrapped back into Itinerary.Id. The total
                        // copies base, currency, subtotal, taxes and grand total in the
                        // constructor's order, with the card details passed to this method.
                        Maybe.just(Option<ExchangePriceQuoteProvider.ExchangePriceQuoteData>(ExchangePriceQuoteProvider.ExchangePriceQuoteData.Success(
                                Itinerary.Id(itineraryId),
                                PassengerPricing(
                                        perPassenger,
                                        PassengerPricing.TotalPricing(
                                                pricing.totalPricing.base,
                                                pricing.totalPricing.currency,
                                                pricing.totalPricing.subtotal,
                                                pricing.totalPricing.taxes,
                                                pricing.totalPricing.grandTotal,
                                                PassengerPricing.TotalPricing.PaymentDetails(cardType, cardNumber)
                                        )
                                )
                        )))
                    }.onErrorReturn { Option.none }


    /**
     * Holds the page mapper so that it can be called without an instance of this client.
     */
    companion object {

        /**
         * Exposed as a static so Java code can call it. Body and details get their newlines turned
         * into HTML breaks, while the other text fields are copied unchanged. Tracking is built
         * only when tracking properties are present.
         */
        @JvmStatic
        fun CancellationPage.toCancellationScenarioPage(): CFarCancellationScenario.Page = CFarCancellationScenario.Page(
                title = title,
                header = header,
                body = body.replaceNewlineWithHtmlBreak(),
                details = details.replaceNewlineWithHtmlBreak(),
                buttonText = buttonText,
                needsPaypal = needsPaypal,
                tracking = trackingProperties?.let { blob -> trackable { putAll(blob) } },
                opaqueParameters = opaqueParameters
        )
    }
}
