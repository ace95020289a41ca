// Loopback stand-in for the app's travel backend, not the real server: the room list of a hotel cover (lodgings rooms remote UI), built from each request and the app's own lodging and remote-UI models.
package com.eldevan.stub.backend

import com.eldevan.Either
import com.eldevan.mountainview.lodging.api.lodging.model.Price
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.mountainview.lodging.api.room.model.AppBedType
import com.eldevan.mountainview.lodging.api.room.model.AppCancellationPolicy
import com.eldevan.mountainview.lodging.api.room.model.AppFee
import com.eldevan.mountainview.lodging.api.room.model.AppRoom
import com.eldevan.mountainview.lodging.api.room.model.AppRoomType
import com.eldevan.mountainview.lodging.api.room.model.AppRooms
import com.eldevan.mountainview.lodging.api.room.model.AppTaxes
import com.eldevan.mountainview.lodging.api.room.model.BedTypeList
import com.eldevan.mountainview.lodging.api.room.model.ProviderOverrideText
import com.eldevan.mountainview.lodging.api.room.model.RoomInfo
import com.eldevan.mountainview.lodging.api.room.model.RoomInfoProducts
import com.eldevan.mountainview.lodging.api.room.model.RoomProduct
import com.eldevan.remote_ui.core.adapters.registerRemoteUiAdapters
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.ExpressibleActionNative
import com.eldevan.remote_ui.models.actions.ExpressibleActionPush
import com.eldevan.remote_ui.models.actions.ExpressibleActionUpdate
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
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.joda.time.Days

/**
 * Room list answers of the stand-in backend (PUT /api/v2/lodgings/rooms/fetch, the room selection
 * link of the hotel cover ([HotelcoverAnswers])). The request's opaque shop request names the hotel
 * and the stay; the answer is a remote-UI flow whose one table screen lists the rooms of [ROOMS],
 * each priced from the hotel's nightly rate on the hotel list times the stay's nights. A room's
 * select button writes the room and its rate into the flow's state (LodgingRoomTypesState) and
 * publishes it to the app, which goes on to the booking.
 */
internal object RoomsAnswers {

    /** The app's Gson setup (HopperGson) when it is in the build, else a plain Gson. */
    private val appGson: Gson = runCatching {
        Class.forName("com.eldevan.mountainview.apis.HopperGson").getMethod("getDefaultGson").invoke(null) as Gson
    }.getOrElse { Gson() }

    /** Writes the remote-UI models as the app's flow loader reads them (plain values, no expressions). */
    private val gson = GsonBuilder().registerRemoteUiAdapters(false).create()

    /** The answer's payload, or null when this stand-in doesn't serve the call. */
    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        "PUT" to "/api/v2/lodgings/rooms/fetch" -> rooms(call)
        else -> null
    }

    private fun rooms(call: BackendAnswers.Call): JsonElement? {
        val shop = runCatching {
            JsonParser.parseString(call.body.asJsonObject.get("opaqueShopRequest").asString).asJsonObject
        }.getOrNull() ?: return null
        val lodgingId = shop.get("lodgingId")?.asString ?: return null
        val (_, listed) = HotelcoverAnswers.listedLodging(call, lodgingId, shop.get("stayDates")) ?: return null
        val stay = appGson.fromJson(shop.get("stayDates"), StayDates::class.java)
        val nights = Days.daysBetween(stay.from, stay.until).days.coerceAtLeast(1)
        val nightly = appGson.fromJson(listed.getAsJsonObject("price").getAsJsonObject("price").get("nightly"), Price::class.java)
        val rooms = ROOMS.mapIndexed { index, (name, bed, rate) ->
            room(lodgingId, stay, nights, "$lodgingId-room-$index", name, bed, price(nightly.value * rate, nightly.currency))
        }
        val sections = rooms.map { room ->
            val product = room.products.first()
            val select = listOf(
                Deferred.Value<Action>(ExpressibleActionUpdate(appGson.toJsonTree(room), "selectedRoom")),
                Deferred.Value<Action>(ExpressibleActionUpdate(appGson.toJsonTree(product), "selectedProduct")),
                Deferred.Value<Action>(ExpressibleActionNative(Action.Native.FlightsAction.PublishState))
            )
            ExpressibleScreenSection(listOf(
                text(room.id, "${room.roomInfo.name}: ${product.tripTotal.text} for $nights night(s)"),
                button("${room.id}-select", "Select ${room.roomInfo.name}", select)
            ), null)
        }
        val list = Screen(
            content = ExpressibleScreenContentTable(
                backgroundColor = null, contentId = null, extendsContentBelowNavigation = null, footer = null, header = null,
                navigation = navigation(listed.getAsJsonObject("lodging").get("name")?.asString), sections = sections, trackingProperties = null
            ),
            identifier = ROOM_LIST
        )
        val state = JsonObject().apply {
            add("dates", appGson.toJsonTree(stay))
            addProperty("lodgingId", lodgingId)
            addProperty("nights", nights)
            add("rooms", appGson.toJsonTree(rooms))
            addProperty("source", "rooms")
            add("selectedPriceFreeze", JsonNull.INSTANCE)
            add("trackingProperties", JsonNull.INSTANCE)
        }
        return gson.toJsonTree(
            Flow(
                identifier = "lodgingRooms",
                data = JsonObject(),
                screens = listOf(list),
                state = state,
                action = Expressible.Value(listOf(Deferred.Value<Action>(ExpressibleActionPush(Expressible.Value(ROOM_LIST))))),
                entryPoints = null,
                contentId = null,
                trackingProperties = null
            )
        )
    }

    // One room with its one rate (pay now, refundable, taxes included) for the stay.
    private fun room(lodgingId: String, stay: StayDates, nights: Int, id: String, name: String, bed: AppBedType, nightly: Price): RoomInfoProducts {
        val beds = BedTypeList(listOf(bed), "1 ${bed.name.lowercase()} bed")
        val total = price(nightly.value * nights, nightly.currency)
        val info = RoomInfo(id, name, "$name, ${beds.description}", 2, 0, beds, emptyList(), emptyList(), null, emptyList(), null)
        val product = RoomProduct(
            lodgingId = lodgingId, dates = stay,
            bedTypes = AppRooms(listOf(AppRoom(AppRoomType.BEDROOM, beds, name)), beds.description, 2),
            providerOverrideText = ProviderOverrideText(null),
            baseRate = null, sellRate = total, total = total, tripTotal = total,
            perNightBaseRate = null, perNightSellRate = nightly, perNightTotal = nightly,
            opaqueQuoteRequest = JsonObject().apply {
                addProperty("roomId", id); add("total", appGson.toJsonTree(total))
                addProperty("lodgingId", lodgingId); add("stayDates", appGson.toJsonTree(stay)); addProperty("bed", beds.description); add("roomInfo", appGson.toJsonTree(info)) // the stay a booking keeps
            }.toString(),
            cancellationPolicy = AppCancellationPolicy(
                AppCancellationPolicy.RefundableType.Refundable(), true, true,
                "Free cancellation", "Cancel before check-in for a full refund", "Free cancellation", "Cancellation policy", null, null
            ),
            taxBreakdown = AppTaxes(null, null, null), feeBreakdown = AppFee(null, null, null, null),
            supplierRateCategory = null, paymentSchedule = null, paymentCurrency = nightly.currency,
            roomName = name, opaqueProperties = "{}", isPayLater = false, discounts = emptyList(),
            paymentDisplaySummary = "Pay ${total.text} now", suggestion = null, trackingProperties = null,
            requiresCVV = false, priceFreezeOffer = null, rateAmenities = emptyList()
        )
        return RoomInfoProducts(id, listOf(product), "", info, null)
    }

    private fun price(value: Double, currency: String) =
        Price(currency, if (currency == "USD") "$${value.toInt()}" else "${value.toInt()} $currency", value, value)

    private fun navigation(title: String?) = ExpressibleScreenNavigation(
        _title = Expressible.Value(title), _left = Expressible.Value(null), _right = Expressible.Value(null),
        _content = Expressible.Value(null), _backgroundColor = Expressible.Value(null), _tintColor = Expressible.Value(null),
        _hidden = Expressible.Value(null), _hairline = Expressible.Value(null)
    )

    private fun text(identity: String, text: String) = container(identity, ExpressibleComponentPrimaryText(
        alignment = HorizontalAlignment.Leading, color = null, content = text, numberOfLines = null,
        style = Either.Left(Legacy.TextStyle.Regular)
    ))

    private fun button(identity: String, title: String, action: List<Deferred<Action>>) = container(identity, ExpressibleComponentPrimaryButton(
        action = action, backgroundColor = null, border = null, contentId = null, disabled = null, image = null,
        margin = null, style = Shared.Button.Style.Strong, textColor = null, title = title
    ))

    private fun container(identity: String, component: com.eldevan.remote_ui.models.components.Component.Primary) = ExpressibleComponentContainer(
        component = component,
        contentId = null, expansionContext = null, identity = identity, margin = null,
        onAdImpression = null, onAdInsertion = null, onSeen = null, onVisible = null, trackingProperties = null
    )

    private const val ROOM_LIST = "roomList"

    /** The rooms each hotel offers: name, bed and rate against the hotel's listed nightly rate. */
    private val ROOMS = listOf(
        Triple("Standard Double Room", AppBedType.DOUBLE, 1.0),
        Triple("Deluxe King Room", AppBedType.KING, 1.3),
        Triple("Family Suite", AppBedType.QUEEN, 1.8)
    )
}
