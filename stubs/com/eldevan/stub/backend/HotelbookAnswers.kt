// Loopback stand-in for the app's travel backend, not the real server: the hotel booking session and its price quote, built from each request and the app's own lodging booking models.
package com.eldevan.stub.backend

import com.eldevan.api.booking.AppUnifiedSlimPayment
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppCheckInInstructions
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppLodgingPriceQuote
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppLodgingPricing
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppQuoteResponseState
import com.eldevan.mountainview.lodging.api.booking.quote.model.PollLodgingPriceQuoteResponse
import com.eldevan.mountainview.lodging.api.booking.quote.model.ScheduleBookingResponse
import com.eldevan.payments.api.model.AppPaymentMethodIdApiModel
import com.eldevan.payments.api.model.DisplayPropertiesApiModel
import com.eldevan.payments.api.model.GetPaymentMethodsResponse
import com.eldevan.payments.api.model.PaymentMethodApiModel
import com.eldevan.payments.api.model.PaymentProvider
import com.eldevan.payments.api.model.ProviderTokenApiModel
import com.eldevan.mountainview.lodging.api.booking.quote.model.PollPriceQuoteBody
import com.eldevan.mountainview.lodging.api.booking.quote.model.PollingResult
import com.eldevan.mountainview.lodging.api.booking.quote.model.PoolPriceQuoteBodyValue
import com.eldevan.mountainview.lodging.api.booking.quote.model.SheduleLodgingPriceQuoteResponse
import com.eldevan.mountainview.lodging.api.booking.quote.model.breakdown.AppAmount
import com.eldevan.mountainview.lodging.api.booking.quote.model.breakdown.AppBreakdown
import com.eldevan.mountainview.lodging.api.booking.quote.model.breakdown.AppLine
import com.eldevan.mountainview.lodging.api.booking.quote.model.breakdown.AppSection
import com.eldevan.mountainview.lodging.api.booking.quote.model.breakdown.PriceBreakdownResponse
import com.eldevan.mountainview.lodging.api.booking.session.model.AppSessionRequestResponse
import com.eldevan.mountainview.lodging.api.booking.session.model.CloseSessionResponse
import com.eldevan.mountainview.lodging.api.booking.session.model.OpenSessionResponse
import com.eldevan.mountainview.lodging.api.booking.session.model.SessionServiceState
import com.eldevan.mountainview.lodging.api.booking.session.model.SessionToken
import com.eldevan.mountainview.lodging.api.lodging.model.Price
import com.eldevan.mountainview.lodging.api.room.model.AppCancellationPolicy
import com.eldevan.mountainview.lodging.api.room.model.AppFee
import com.eldevan.mountainview.lodging.api.room.model.AppTaxes
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID
import org.joda.time.DateTime
import java.util.concurrent.ConcurrentHashMap

/**
 * Hotel booking answers of the stand-in backend: POST /api/v2/lodgings/sessions opens or closes a
 * booking session, POST /api/v2/lodgings/quote schedules the chosen room's quote for a session and
 * answers its poll. The quote is priced from the room's opaque quote request, which the room list
 * ([RoomsAnswers]) fills with the room's total for the stay. POST
 * /api/v2/lodgings/confirmation_price_breakdown breaks that total down, PUT
 * /api/v2/payments/paymentMethods lists the user's saved cards and POST /api/v2/lodgings/book
 * books the quoted session (schedule, then poll for the reservation), which stands among the user's stays ([TripsAnswers.keepStay]).
 */
internal object HotelbookAnswers {

    /** The app's Gson setup (HopperGson) when it is in the build, else a plain Gson. */
    private val appGson: Gson = runCatching {
        Class.forName("com.eldevan.mountainview.apis.HopperGson").getMethod("getDefaultGson").invoke(null) as Gson
    }.getOrElse { Gson() }

    /** The quote request scheduled for each open session. */
    private val scheduled = ConcurrentHashMap<String, JsonObject>()

    /** The answer's payload, or null when this stand-in doesn't serve the call. */
    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        "POST" to "/api/v2/lodgings/sessions" -> session(call.body.asJsonObject)
        "POST" to "/api/v2/lodgings/quote" -> quote(call.body.asJsonObject)
        "POST" to "/api/v2/lodgings/confirmation_price_breakdown" -> breakdown(call.body.asJsonObject)
        "PUT" to "/api/v2/payments/paymentMethods" -> appGson.toJsonTree(GetPaymentMethodsResponse(SAVED_CARDS.map { savedCard(it) }))
        "POST" to "/api/v2/lodgings/book" -> book(call)
        else -> null
    }

    private fun session(body: JsonObject): JsonElement? = when (body.get("AppSessionRequest")?.asString) {
        "Open" -> appGson.toJsonTree(OpenSessionResponse(SessionToken(UUID.randomUUID().toString(), SessionServiceState.VALID), AppSessionRequestResponse.OPEN))
        "Close" -> {
            scheduled.remove(body.get("token")?.asString.orEmpty())
            appGson.toJsonTree(CloseSessionResponse(AppSessionRequestResponse.CLOSE))
        }
        else -> null
    }

    private fun quote(body: JsonObject): JsonElement? {
        val token = body.get("token")?.asString ?: return null
        return when (body.get("AppQuoteRequest")?.asString) {
            "ScheduleProduct" -> {
                scheduled[token] = runCatching { JsonParser.parseString(body.get("quoteRequest").asString).asJsonObject }.getOrNull() ?: return null
                appGson.toJsonTree(SheduleLodgingPriceQuoteResponse(AppQuoteResponseState.SCHEDULE))
            }
            "Poll" -> {
                val request = scheduled[token] ?: return null
                val total = appGson.fromJson(request.get("total"), Price::class.java) ?: return null
                appGson.toJsonTree(PollLodgingPriceQuoteResponse(AppQuoteResponseState.POLL, PollPriceQuoteBody(PollingResult.PollingResponse.SUCCESS, PoolPriceQuoteBodyValue(priceQuote(total)))))
            }
            else -> null
        }
    }

    /** The user's saved cards: last four digits and brand (the app's card types). */
    private val SAVED_CARDS = listOf("1111" to "Visa")

    private fun savedCard(card: Pair<String, String>) = PaymentMethodApiModel.CreditCardApiModel(
        paymentMethodType = "CreditCard", provider = PaymentProvider.Spreedly.value, isOpenSessionRequired = false, isSuggestedPaymentMethod = true,
        displayProperties = DisplayPropertiesApiModel("${card.second} ending in ${card.first}", null, null),
        paymentMethodId = AppPaymentMethodIdApiModel("card-${card.first}"), providerToken = ProviderTokenApiModel("token-${card.first}", PaymentProvider.Spreedly.value),
        cardType = card.second, firstName = null, lastName = null, numberDisplay = "•••• ${card.first}", expiryYear = java.time.Year.now().value + 3, expiryMonth = 12,
        postCode = null, issuerCountryCode = "US", cvvRequired = false, avsRequired = false
    )

    /** The reservation made for each booked session (schedule, then poll on the same token). */
    private val booked = ConcurrentHashMap<String, JsonObject>()

    // A booking needs the session's quote, a guest and a payment method; its poll answers the reservation's ids. The booked
    // stay is kept among the user's stays, with the saved card that paid for it (TripsAnswers.keepStay).
    private fun book(call: BackendAnswers.Call): JsonElement? {
        val body = call.body.asJsonObject
        val token = body.get("token")?.asString ?: return null
        return when (body.get("AppBookRequest")?.asString) {
            "Schedule" -> {
                if (!scheduled.containsKey(token) || body.get("person")?.asString.isNullOrBlank() || body.get("unifiedPaymentMethod")?.isJsonObject != true) return null
                val id = UUID.randomUUID().toString()
                booked[token] = JsonObject().apply { addProperty("reservationId", "H" + id.take(8).uppercase()); addProperty("reservationUuid", id) }
                TripsAnswers.keepStay(call, scheduled.getValue(token), "H" + id.take(8).uppercase(), id, BookingAnswers.storedPerson(call, body.get("person").asString),
                    paidCard(body.getAsJsonObject("unifiedPaymentMethod")))
                HotelPriceFreezeAnswers.booked(token) // a price freeze's exercise is spent by its booking
                appGson.toJsonTree(ScheduleBookingResponse(ScheduleBookingResponse.BookResponseType.Schedule))
            }
            "Poll" -> {
                val reservation = booked[token] ?: return null
                JsonObject().apply {
                    addProperty("AppBookResponse", "Poll")
                    add("purchaseResult", JsonObject().apply { addProperty("Response", "Success"); add("value", JsonObject().apply { add("reservation", reservation) }) })
                }
            }
            else -> null
        }
    }

    /** The saved card that a booking's stored payment method ([method]: the card's token and id) names, as the stay's payment, or null. */
    private fun paidCard(method: JsonObject): AppUnifiedSlimPayment? {
        val token = method.getAsJsonObject("paymentToken")?.get("token")?.asString
        val id = method.get("unsafePaymentId")?.asString
        return SAVED_CARDS.map { savedCard(it) }.firstOrNull { it.providerToken.token == token || it.paymentMethodId.value == id }
            ?.let { AppUnifiedSlimPayment.SlimCreditCard(it.paymentMethodId.value, it.numberDisplay.orEmpty(), DateTime.now().toString(), "SlimCreditCard", it.cardType) }
    }

    /** The quoted stay's total as one primary section; it is also what the user pays now. */
    private fun breakdown(body: JsonObject): JsonElement? {
        val request = scheduled[body.get("token")?.asString.orEmpty()] ?: return null
        val total = appGson.fromJson(request.get("total"), Price::class.java) ?: return null
        val line = AppLine("Total", total.text, null, AppAmount(total.text, total.currency, total.value, total.valueInUsd), null)
        return appGson.toJsonTree(PriceBreakdownResponse(AppBreakdown(listOf(AppSection(null, AppSection.AppSectionStyle.Primary, listOf(line), line)), line, line, null), null))
    }

    /** Schedules [quoteRequest] (a room's opaque quote request) on the booking session [token], as a price freeze's exercise does. */
    internal fun scheduleQuote(token: String, quoteRequest: JsonObject) { scheduled[token] = quoteRequest }

    // The stay's total, taxes included, refundable as the room list shows it.
    internal fun priceQuote(total: Price): AppLodgingPriceQuote {
        val pricing = AppLodgingPricing(total.currency, total.text, total.text, total.text, total.text, AppFee(null, null, null, null), AppTaxes(null, null, null), "", emptyList())
        return AppLodgingPriceQuote(
            userPricing = pricing, pricing = pricing, reviewBanners = emptyList(), lodgingPriceChange = null,
            cancellationPolicy = AppCancellationPolicy(
                AppCancellationPolicy.RefundableType.Refundable(), true, true,
                "Free cancellation", "Cancel before check-in for a full refund", "Free cancellation", "Cancellation policy", null, null
            ),
            checkInInstructions = AppCheckInInstructions(emptyList(), emptyList()), trackingProperties = null, priceChange = null,
            tipConfig = null, opaqueAncillaryContext = "{}", opaquePriceBreakdownContext = "{}", vipSupportOffer = null,
            _savingsSummaryItems = null, attachments = null, remoteUIContent = null, termsOfService = null, priceFreezeExerciseDetails = null
        )
    }
}
