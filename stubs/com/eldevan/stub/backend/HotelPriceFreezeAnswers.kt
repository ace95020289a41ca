// Loopback stand-in for the app's travel backend, not the real server: the hotel price freeze offer (the hotel cover's priceFreezeOffer and its remote-UI purchase link), built from each request and the app's own lodging and remote-UI models.
package com.eldevan.stub.backend

import com.eldevan.Either
import com.eldevan.api.Coordinates
import com.eldevan.mountainview.lodging.api.lodging.model.AppLodgingData
import com.eldevan.mountainview.lodging.api.lodging.model.AppLodgingLocation
import com.eldevan.mountainview.lodging.api.lodging.model.AppLodgingLocationType
import com.eldevan.mountainview.lodging.api.lodging.model.LodgingStarRating
import com.eldevan.mountainview.lodging.api.lodging.model.PropertyKind
import com.eldevan.mountainview.lodging.api.lodging.model.PropertyType
import com.eldevan.mountainview.lodging.api.lodging.model.SimpleRegion
import com.eldevan.mountainview.lodging.api.lodging.model.Price
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.mountainview.lodging.api.room.model.AppBedType
import com.eldevan.mountainview.lodging.api.room.model.AppRoom
import com.eldevan.mountainview.lodging.api.room.model.AppRoomType
import com.eldevan.mountainview.lodging.api.room.model.BedTypeList
import com.eldevan.remote_ui.core.adapters.registerRemoteUiAdapters
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.ExpressibleActionNative
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionLodging
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2ExerciseSessionResponseSuccess
import com.eldevan.remote_ui.models.actions.ExpressibleActionSubmit
import com.eldevan.remote_ui.models.actions.ExpressibleActionPush
import com.eldevan.remote_ui.models.actions.ExpressibleActionTearDown
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryButton
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryText
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentTable
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigation
import com.eldevan.remote_ui.models.components.ExpressibleScreenSection
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Screen
import com.eldevan.remote_ui.models.components.Shared
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.joda.time.Days
import org.joda.time.LocalDate
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Hotel price freeze answers of the stand-in backend. The hotel cover (PUT /api/v2/lodgings/cover_view/fetch,
 * as [HotelcoverAnswers] gives it) carries a price freeze offer for the asked stay: the hotel's listed
 * nightly rate frozen for [FREEZE_DAYS] days against a deposit of [DEPOSIT_SHARE] of the stay's total, and
 * a remote-UI link to its purchase (PUT [OFFER_URL]), whose screen shows the offer. Its Freeze button
 * buys the freeze (POST [PURCHASE_URL]: the user's frozen prices are kept here by voucher id); the
 * confirmation's Book button exercises it (POST [EXERCISE_URL]): a booking session is opened at the
 * frozen total (its quote answered by [HotelbookAnswers]) and the flow hands the app the hotel, the
 * frozen room ([RoomsAnswers]' first room) and the session to book. GET /api/v2/priceFreeze/listAllVouchers
 * adds the user's frozen hotel prices to the air ones (as [DashboardAnswers] lists them, if it does);
 * the hotels tab's destination picker counts the active ones.
 */
internal object HotelPriceFreezeAnswers {

    /** The app's Gson setup (HopperGson) when it is in the build, else a plain Gson. */
    private val appGson: Gson = runCatching {
        Class.forName("com.eldevan.mountainview.apis.HopperGson").getMethod("getDefaultGson").invoke(null) as Gson
    }.getOrElse { Gson() }

    /** Writes the remote-UI models as the app's flow loader reads them (plain values, no expressions). */
    private val gson = GsonBuilder().registerRemoteUiAdapters(false).create()

    /** Each user's frozen prices by voucher id (the offer's opaque purchase request). */
    private val frozen = ConcurrentHashMap<String, MutableMap<String, JsonObject>>()

    /** The frozen price each exercise's booking session books. */
    private val exercising = ConcurrentHashMap<String, JsonObject>()

    /** Marks the frozen price of booking session [token] exercised once [HotelbookAnswers] has booked it. */
    internal fun booked(token: String) { exercising.remove(token)?.addProperty("exercisedAt", LocalDate.now().toString()) }

    /** The answer's payload, or null when this stand-in doesn't serve the call. */
    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        "PUT" to "/api/v2/lodgings/cover_view/fetch" -> cover(call)
        "PUT" to OFFER_URL -> offerFlow(call)
        "POST" to PURCHASE_URL -> purchase(call)
        "POST" to EXERCISE_URL -> exercise(call)
        "GET" to "/api/v2/priceFreeze/listAllVouchers" -> vouchers(call)
        else -> null
    }

    // The cover of HotelcoverAnswers with the stay's price freeze offer added.
    private fun cover(call: BackendAnswers.Call): JsonElement? {
        val cover = HotelcoverAnswers.answer(call)?.asJsonObject ?: return null
        val body = call.body.asJsonObject
        val lodgingId = body.get("lodgingId")?.asString ?: return cover
        val (_, listed) = HotelcoverAnswers.listedLodging(call, lodgingId, body.get("stayDates")) ?: return cover
        val stay = appGson.fromJson(body.get("stayDates"), StayDates::class.java)
        val nights = Days.daysBetween(stay.from, stay.until).days.coerceAtLeast(1)
        val nightly = appGson.fromJson(listed.getAsJsonObject("price").getAsJsonObject("price").get("nightly"), Price::class.java)
        val total = price(nightly.value * nights, nightly.currency)
        val deposit = price(total.value * DEPOSIT_SHARE, nightly.currency)
        val opaque = JsonObject().apply {
            addProperty("lodgingId", lodgingId)
            add("stayDates", body.get("stayDates"))
            add("total", appGson.toJsonTree(total))
            add("deposit", appGson.toJsonTree(deposit))
        }.toString()
        cover.add("priceFreezeOffer", JsonObject().apply {
            add("stayDates", body.get("stayDates"))
            add("room", appGson.toJsonTree(AppRoom(AppRoomType.BEDROOM, BedTypeList(listOf(AppBedType.DOUBLE), "1 double bed"), "Standard Double Room")))
            add("expiry", JsonObject().apply {
                add("endDate", appGson.toJsonTree(LocalDate.now().plusDays(FREEZE_DAYS)))
                addProperty("durationInDays", FREEZE_DAYS)
            })
            add("deposit", JsonObject().apply {
                addProperty("total", deposit.text)
                addProperty("daily", price(deposit.value / nights, nightly.currency).text)
            })
            add("frozenPrice", JsonObject().apply {
                add("pricePerNight", appGson.toJsonTree(nightly)); addProperty("pricePerNightCopy", "${nightly.text} per night")
                add("priceTotal", appGson.toJsonTree(total)); addProperty("priceTotalCopy", "${total.text} total")
                add("priceCap", appGson.toJsonTree(total)); addProperty("priceCapCopy", "Up to ${total.text}")
            })
            addProperty("opaquePriceFreezePurchaseRequest", opaque)
            add("remoteUILink", JsonObject().apply {
                addProperty("url", OFFER_URL)
                addProperty("idempotent", true)
                add("body", JsonObject().apply { addProperty("opaquePriceFreezePurchaseRequest", opaque) })
            })
        })
        return cover
    }

    // The offer named by the link's opaque request: the hotel, the freeze's length and deposit, and Freeze.
    private fun offerFlow(call: BackendAnswers.Call): JsonElement? {
        val opaque = call.body.asJsonObject.get("opaquePriceFreezePurchaseRequest")?.asString ?: return null
        val request = runCatching { JsonParser.parseString(opaque).asJsonObject }.getOrNull() ?: return null
        val (_, listed) = HotelcoverAnswers.listedLodging(call, request.get("lodgingId")?.asString ?: return null, request.get("stayDates")) ?: return null
        val name = listed.getAsJsonObject("lodging").get("name")?.asString
        val deposit = appGson.fromJson(request.get("deposit"), Price::class.java)
        return flow("lodgingPriceFreezePurchase", "Freeze the price", request,
            "$name: freeze this price for $FREEZE_DAYS days for a ${deposit.text} deposit",
            "Freeze for ${deposit.text}" to listOf(submit(PURCHASE_URL, JsonObject().apply { addProperty("opaquePriceFreezePurchaseRequest", opaque) })))
    }

    // Freeze: keeps the frozen price for the user; the confirmation offers to book it now.
    private fun purchase(call: BackendAnswers.Call): JsonElement? {
        val request = runCatching {
            JsonParser.parseString(call.body.asJsonObject.get("opaquePriceFreezePurchaseRequest").asString).asJsonObject
        }.getOrNull() ?: return null
        val voucherId = UUID.randomUUID().toString()
        request.addProperty("expiry", LocalDate.now().plusDays(FREEZE_DAYS).toString())
        frozen.getOrPut(call.userId ?: "") { ConcurrentHashMap() }[voucherId] = request
        val total = appGson.fromJson(request.get("total"), Price::class.java)
        // The confirmation, in the offer's flow, tells the app the purchase is complete, so it refreshes the user's purchases;
        // its Done closes the flow.
        return flow("lodgingPriceFreezeConfirmation", "Price frozen", request,
            "Your price of ${total.text} is frozen until ${request.get("expiry").asString}",
            "Book at the frozen price" to listOf(submit(EXERCISE_URL, JsonObject().apply { addProperty("voucherId", voucherId) })),
            "Done" to listOf(Deferred.Value<Action>(ExpressibleActionTearDown(url = null))),
            opening = listOf(Deferred.Value(ExpressibleActionNative(Action.Native.FlightsAction.PurchaseComplete))), flowId = "lodgingPriceFreezePurchase")
    }

    // Book: opens a booking session at the frozen total and hands the app the hotel, the frozen room and the session.
    private fun exercise(call: BackendAnswers.Call): JsonElement? {
        val voucherId = call.body.asJsonObject.get("voucherId")?.asString ?: return null
        val request = frozen[call.userId ?: ""]?.get(voucherId) ?: return null
        val lodgingId = request.get("lodgingId").asString
        val (place, listed) = HotelcoverAnswers.listedLodging(call, lodgingId, request.get("stayDates")) ?: return null
        val rooms = RoomsAnswers.answer(call.copy(method = "PUT", path = "/api/v2/lodgings/rooms/fetch", body = JsonObject().apply {
            addProperty("opaqueShopRequest", JsonObject().apply { addProperty("lodgingId", lodgingId); add("stayDates", request.get("stayDates")) }.toString())
        }))?.asJsonObject?.getAsJsonObject("state")?.getAsJsonArray("rooms") ?: return null
        val room = rooms.first().asJsonObject.deepCopy()
        val product = room.getAsJsonArray("products").first().asJsonObject
        val total = appGson.fromJson(request.get("total"), Price::class.java)
        product.add("paymentType", JsonObject().apply { addProperty("chargeCurrency", total.currency); addProperty("AppPaymentType", "PayNow") })
        if (product.get("perNightBaseRate")?.isJsonNull != false) product.add("perNightBaseRate", product.get("perNightSellRate")) // the frozen rate is the room's rate
        val sessionId = UUID.randomUUID().toString()
        exercising[sessionId] = request
        HotelbookAnswers.scheduleQuote(sessionId, JsonParser.parseString(product.get("opaqueQuoteRequest").asString).asJsonObject)
        val data = lodgingData(place, lodgingId, listed.getAsJsonObject("lodging"))
        val lodging = JsonObject().apply {
            add("lodging", appGson.toJsonTree(data)); add("price", com.google.gson.JsonNull.INSTANCE); add("coverBanners", com.google.gson.JsonArray())
            addProperty("opaqueProperties", "{}"); add("trackingProperties", JsonObject())
        }
        val exercise = ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2(
            bookingEntryType = "priceFreeze",
            cancellationLink = JsonObject().apply { addProperty("url", CANCEL_URL); add("body", JsonObject().apply { addProperty("voucherId", voucherId) }) },
            carrotCashOfferCopy = null,
            depositAmount = appGson.fromJson(request.get("deposit"), Price::class.java).text,
            exerciseSessionResponse = ExpressibleActionNativeFlightsActionLodgingLodgingActionExerciseV2ExerciseSessionResponseSuccess(
                isPayLater = false, lodging = lodging, product = product,
                refundOptions = JsonObject().apply { addProperty("RefundOptions", "NoRefund") },
                room = room, roomsCount = 1, trackingProperties = JsonObject()
            ),
            quoteResponse = appGson.toJsonTree(HotelbookAnswers.priceQuote(total)).asJsonObject,
            sessionId = sessionId,
            voucherId = voucherId,
        )
        return gson.toJsonTree(
            Flow(
                identifier = "lodgingPriceFreezeExercise", data = JsonObject(), screens = emptyList(), state = request,
                action = Expressible.Value(listOf(Deferred.Value<Action>(ExpressibleActionNative(ExpressibleActionNativeFlightsActionLodging(exercise))))),
                entryPoints = null, contentId = null, trackingProperties = null
            )
        )
    }

    // The user's frozen prices: the air vouchers as DashboardAnswers gives them (none when it doesn't
    // answer), and the hotel ones kept here, each active until exercised.
    private fun vouchers(call: BackendAnswers.Call): JsonElement = (DashboardAnswers.answer(call)?.asJsonObject ?: JsonObject().apply {
        add("airVouchers", JsonObject().apply { add("items", com.google.gson.JsonArray()) })
        add("supportData", com.google.gson.JsonNull.INSTANCE)
    }).apply {
        add("lodgingVouchers", (getAsJsonArray("lodgingVouchers") ?: com.google.gson.JsonArray()).apply {
            frozen[call.userId ?: ""].orEmpty().forEach { (voucherId, request) ->
                val lodgingId = request.get("lodgingId").asString
                val (place, listed) = HotelcoverAnswers.listedLodging(call, lodgingId, request.get("stayDates")) ?: return@forEach
                val total = appGson.fromJson(request.get("total"), Price::class.java)
                add(JsonObject().apply {
                    addProperty("opaqueQuoteRequest", JsonObject().apply { addProperty("voucherId", voucherId) }.toString())
                    add("metadata", appGson.toJsonTree(lodgingData(place, lodgingId, listed.getAsJsonObject("lodging"))))
                    add("room", appGson.toJsonTree(AppRoom(AppRoomType.BEDROOM, BedTypeList(listOf(AppBedType.DOUBLE), "1 double bed"), "Standard Double Room")))
                    addProperty("expiryState", if (request.has("exercisedAt")) "exercised" else "active")
                    request.get("exercisedAt")?.let { add("exercisedAt", it) }
                    add("priceFreezeCopy", JsonObject().apply {
                        addProperty("frozenPrice", total.text); addProperty("freezeExpiryTime", request.get("expiry").asString); addProperty("daysLeft", "${Days.daysBetween(LocalDate.now(), LocalDate.parse(request.get("expiry").asString)).days} days left")
                    })
                    add("deposit", JsonObject().apply { addProperty("total", appGson.fromJson(request.get("deposit"), Price::class.java).text); addProperty("daily", "") })
                    add("dateRange", request.get("stayDates"))
                })
            }
        })
    }

    // The hotel's data as the hotel list stand-in lists it.
    private fun lodgingData(place: String, lodgingId: String, slim: JsonObject) = AppLodgingData(
        address = place.substringBefore(","), id = lodgingId, name = slim.get("name").asString, description = "", smsPhone = null,
        region = SimpleRegion("city", place), starRating = appGson.fromJson(slim.get("starRating"), LodgingStarRating::class.java), score = null,
        location = appGson.fromJson(slim.get("location"), AppLodgingLocation::class.java) ?: AppLodgingLocation(Coordinates(0.0, 0.0), AppLodgingLocationType.EXACT),
        locationDescription = null, reviews = null, tripAdvisorReviews = null, vibe = null, phone = null,
        importantInformations = null, minAgeWarning = null, policies = null, category = "hotel", neighborhood = "",
        amenities = null, amenityDisplay = null, highlights = null, media = emptyList(),
        propertyType = PropertyType.HOTEL, propertyKind = PropertyKind.HOTEL, groupingKey = place, groupingDisplay = place.substringBefore(","),
        country = null, banner = null, branding = null, badges = null,
    )

    // A flow of one screen: its title, a line of text and a button for each (title, actions) pair; [opening] runs after the screen is shown.
    // A [flowId] other than the screen's continues that flow (the app merges it into the open one).
    private fun flow(identifier: String, title: String, state: JsonObject, line: String, vararg buttons: Pair<String, List<Deferred<Action>>>, opening: List<Deferred<Action>> = emptyList(), flowId: String = identifier): JsonElement {
        val screen = Screen(
            content = ExpressibleScreenContentTable(
                backgroundColor = null, contentId = null, extendsContentBelowNavigation = null, footer = null, header = null,
                navigation = ExpressibleScreenNavigation(
                    _title = Expressible.Value(title), _left = Expressible.Value(null), _right = Expressible.Value(null),
                    _content = Expressible.Value(null), _backgroundColor = Expressible.Value(null), _tintColor = Expressible.Value(null),
                    _hidden = Expressible.Value(null), _hairline = Expressible.Value(null)
                ),
                sections = listOf(ExpressibleScreenSection(listOf(
                    container("$identifier-text", ExpressibleComponentPrimaryText(
                        alignment = HorizontalAlignment.Leading, color = null, content = line,
                        numberOfLines = null, style = Either.Left(Legacy.TextStyle.Regular)
                    ))
                ) + buttons.mapIndexed { index, (text, action) ->
                    container("$identifier-button-$index", ExpressibleComponentPrimaryButton(
                        action = action, backgroundColor = null, border = null, contentId = null, disabled = null, image = null,
                        margin = null, style = Shared.Button.Style.Strong, textColor = null, title = text
                    ))
                }, null)),
                trackingProperties = null
            ),
            identifier = identifier
        )
        return gson.toJsonTree(
            Flow(
                identifier = flowId, data = JsonObject(), screens = listOf(screen), state = state,
                action = Expressible.Value(listOf(Deferred.Value<Action>(ExpressibleActionPush(Expressible.Value(identifier)))) + opening),
                entryPoints = null, contentId = null, trackingProperties = null
            )
        )
    }

    /** A remote-UI submit of [body] to [url]; the answer is a flow the app shows next. */
    private fun submit(url: String, body: JsonObject): Deferred<Action> = Deferred.Value(ExpressibleActionSubmit(
        Expressible.Value(url), Expressible.Value(null), Expressible.Value(false), Expressible.Value(body),
        Expressible.Value(null), Expressible.Value(null), Expressible.Value(null), Expressible.Value(null)
    ))

    private fun price(value: Double, currency: String) =
        Price(currency, if (currency == "USD") "$${value.toInt()}" else "${value.toInt()} $currency", value, value)

    private fun container(identity: String, component: com.eldevan.remote_ui.models.components.Component.Primary) = ExpressibleComponentContainer(
        component = component,
        contentId = null, expansionContext = null, identity = identity, margin = null,
        onAdImpression = null, onAdInsertion = null, onSeen = null, onVisible = null, trackingProperties = null
    )

    private const val OFFER_URL = "/api/v2/lodgings/price_freeze/offer"
    private const val PURCHASE_URL = "/api/v2/lodgings/price_freeze/offer/purchase"
    private const val EXERCISE_URL = "/api/v2/lodgings/price_freeze/offer/exercise"
    private const val CANCEL_URL = "/api/v2/lodgings/price_freeze/offer/cancel"
    private const val FREEZE_DAYS = 7
    private const val DEPOSIT_SHARE = 0.1
}
