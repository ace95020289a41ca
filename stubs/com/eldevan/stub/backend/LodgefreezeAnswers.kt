// Loopback stand-in for the app's travel backend, not the real server: the hotel price freeze's slim offer and terms (POST /api/v2/lodgings/price_freeze/get_slim_offer, GET .../price_freeze/terms) and the hotel search screen's remote-UI entry points (GET /api/v2/lodgings/search_view/fetch), built from each request and the app's own price-freeze and remote-UI models.
package com.eldevan.stub.backend

import com.eldevan.Either
import com.eldevan.mountainview.lodging.api.pricefreeze.AppPriceFreezeTermsAndConditionsResponse
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppDeposit
import com.eldevan.mountainview.lodging.api.reservations.GetLodgingReservationsResponse
import com.eldevan.pricefreeze.impossiblyfast.api.model.AppPriceFreezeResponse
import com.eldevan.pricefreeze.impossiblyfast.api.model.PriceFreezeRequest
import com.eldevan.remote_ui.core.adapters.registerRemoteUiAdapters
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.ExpressibleActionPush
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryText
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentTable
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigation
import com.eldevan.remote_ui.models.components.ExpressibleScreenSection
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Screen
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.joda.time.Days

/**
 * Hotel price-freeze and search-screen answers of the stand-in backend. A hotel's price is frozen
 * for [HOLD_DAYS] days for a deposit of [DEPOSIT_PERCENT]% of the stay's total: the slim offer
 * (a PriceFreezeRequest) gives that deposit for the asked stay and its share a night, and the terms
 * link opens a remote-UI flow that states those rules. The hotel search screen's flow carries one
 * entry point above its inputs, listing the user's upcoming hotel stays (TripsAnswers' reservations).
 */
internal object LodgefreezeAnswers {

    /** The app's Gson setup (HopperGson) when it is in the build, else a plain Gson. */
    private val gson: Gson = runCatching {
        Class.forName("com.eldevan.mountainview.apis.HopperGson").getMethod("getDefaultGson").invoke(null) as Gson
    }.getOrElse { Gson() }

    /** Writes the remote-UI models as the app's flow loader reads them (plain values, no expressions). */
    private val remoteUiGson = GsonBuilder().registerRemoteUiAdapters(false).create()

    /** The answer's payload, or null when this stand-in doesn't serve the call. */
    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        "POST" to "/api/v2/lodgings/price_freeze/get_slim_offer" -> slimOffer(call)
        "GET" to "/api/v2/lodgings/price_freeze/terms" ->
            gson.toJsonTree(AppPriceFreezeTermsAndConditionsResponse(gson.toJsonTree(RemoteUILink(TERMS, null, true, JsonObject(), null)).asJsonObject))
        "GET" to "/api/v2/lodgings/search_view/fetch" -> searchView(call)
        else -> if (call.path.trimEnd('/') == TERMS) terms() else null
    }

    /** The deposit that freezes the asked stay's total, and its share a night; none for a stay without nights or price. */
    private fun slimOffer(call: BackendAnswers.Call): JsonElement {
        val request = gson.fromJson(call.body, PriceFreezeRequest::class.java)
        val nights = Days.daysBetween(request.stayDates.from, request.stayDates.until).days
        val offer = if (nights <= 0 || request.totalPrice <= 0.0) null else {
            val deposit = request.totalPrice * DEPOSIT_PERCENT / 100
            AppPriceFreezeResponse.AppPriceFreezeOffer(AppDeposit(money(deposit, request.currency), money(deposit / nights, request.currency)), null)
        }
        return gson.toJsonTree(AppPriceFreezeResponse(offer))
    }

    /** The terms of a hotel price freeze: one screen stating its hold and deposit. */
    private fun terms(): JsonElement = remoteUiGson.toJsonTree(Flow(
        identifier = "priceFreezeTerms", data = JsonObject(),
        screens = listOf(Screen(
            content = ExpressibleScreenContentTable(
                backgroundColor = null, contentId = null, extendsContentBelowNavigation = null, footer = null, header = null,
                navigation = ExpressibleScreenNavigation(
                    _title = Expressible.Value("Price freeze terms"), _left = Expressible.Value(null), _right = Expressible.Value(null),
                    _content = Expressible.Value(null), _backgroundColor = Expressible.Value(null), _tintColor = Expressible.Value(null),
                    _hidden = Expressible.Value(null), _hairline = Expressible.Value(null)
                ),
                sections = listOf(ExpressibleScreenSection(listOf(text("terms-text",
                    "A price freeze holds the hotel's price for $HOLD_DAYS days for a deposit of $DEPOSIT_PERCENT% of the stay's total, which goes toward the booking."
                )), null)),
                trackingProperties = null
            ),
            identifier = "terms"
        )),
        state = JsonObject(),
        action = Expressible.Value(listOf(Deferred.Value<Action>(ExpressibleActionPush(Expressible.Value("terms"))))),
        entryPoints = null, contentId = null, trackingProperties = null
    ))

    /** The hotel search screen's flow: no screens, and above the inputs the user's upcoming stays (none without any). */
    private fun searchView(call: BackendAnswers.Call): JsonElement {
        val stays = TripsAnswers.answer(call.copy(method = "PUT", path = "/api/v2/lodgings/reservations_v2", body = JsonObject()))
            ?.let { gson.fromJson(it, GetLodgingReservationsResponse::class.java) as? GetLodgingReservationsResponse.ReservationList }
            ?.reservations.orEmpty()
        val rows: List<ComponentContainer> = stays.map { stay ->
            text("stay-${stay.reservationId}", "Your stay at ${stay.lodging.lodgingData?.name}, ${stay.checkInDate} to ${stay.checkOutDate}")
        }
        return remoteUiGson.toJsonTree(Flow(
            identifier = "lodgingSearch", data = JsonObject(), screens = emptyList(), state = JsonObject(),
            action = Expressible.Value(emptyList()),
            entryPoints = mapOf(ABOVE_INPUTS to Expressible.Value(rows)), contentId = null, trackingProperties = null
        ))
    }

    private fun text(identity: String, content: String) = ExpressibleComponentContainer(
        component = ExpressibleComponentPrimaryText(
            alignment = HorizontalAlignment.Leading, color = null, content = content, numberOfLines = null, style = Either.Left(Legacy.TextStyle.Regular)
        ),
        contentId = null, expansionContext = null, identity = identity, margin = null,
        onAdImpression = null, onAdInsertion = null, onSeen = null, onVisible = null, trackingProperties = null
    )

    private fun money(amount: Double, currency: String) = "$currency ${"%.2f".format(amount)}"

    /** Where the terms link leads (its remote-UI flow). */
    private const val TERMS = "/api/v2/lodgings/price_freeze/terms/flow"

    /** The entry point the hotel search screen shows above its inputs. */
    private const val ABOVE_INPUTS = "search-screen-above-inputs-entry-point"

    /** Days a frozen hotel price is held. */
    private const val HOLD_DAYS = 7

    /** The deposit, as a share of the stay's total. */
    private const val DEPOSIT_PERCENT = 10
}
