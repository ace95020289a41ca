/*
 * Turns a remote-UI JSON payload for the room selection screen into a RemoteUISelectRoomState.
 * invoke passes the JsonObject to getRoomScreenExtract, which deserializes it with the injected
 * Gson into LodgingRoomTypesState. Each room group then goes through getProductGroup, which maps
 * each of its rates through getProduct and getLodgingPrices. The selected room and selected
 * product pass through the same helpers as the list entries. Apart from Gson the class keeps no
 * state, so each call is independent of the others.
 */
package com.eldevan.mountainview.lodging.api.room.remoteui

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.mountainview.lodging.api.booking.quote.converter.getShopDiscount
import com.eldevan.mountainview.lodging.api.booking.quote.converter.toLodgingFee
import com.eldevan.mountainview.lodging.api.booking.quote.converter.toLodgingTaxes
import com.eldevan.mountainview.lodging.api.lodging.converter.getPrice
import com.eldevan.mountainview.lodging.api.lodging.converter.toAmenity
import com.eldevan.mountainview.lodging.api.lodging.converter.toPriceFreezeOffer
import com.eldevan.mountainview.lodging.api.lodging.converter.toRateAmenity
import com.eldevan.mountainview.lodging.api.lodging.converter.toRoomAmenity
import com.eldevan.mountainview.lodging.api.lodging.model.toTravelDates
import com.eldevan.mountainview.lodging.api.room.converter.toBedType
import com.eldevan.mountainview.lodging.api.room.converter.toLodgingCancellationPolicy
import com.eldevan.mountainview.lodging.api.room.converter.toMediaItem
import com.eldevan.mountainview.lodging.api.room.converter.toPriceSuggestion
import com.eldevan.mountainview.lodging.api.room.converter.toRoom
import com.eldevan.mountainview.lodging.api.room.model.LodgingRoomTypesState
import com.eldevan.mountainview.lodging.api.room.model.RoomInfo
import com.eldevan.mountainview.lodging.api.room.model.RoomInfoProducts
import com.eldevan.mountainview.lodging.api.room.model.RoomProduct
import com.eldevan.mountainview.lodging.lodging.model.LodgingPrices
import com.eldevan.mountainview.lodging.room.model.PaymentType
import com.eldevan.mountainview.lodging.room.model.Product
import com.eldevan.mountainview.lodging.room.model.ProductGroup
import com.eldevan.mountainview.lodging.room.model.RoomsListData
import com.eldevan.mountainview.lodging.room.model.ThumbnailType
import com.eldevan.mountainview.lodging.room.model.possibleOccupants
import com.eldevan.mountainview.lodging.room.remoteui.RemoteUISelectRoomState
import com.eldevan.mountainview.lodging.tracking.ProductTrackable
import com.eldevan.mountainview.lodging.tracking.RoomInfoProductsTrackable
import com.eldevan.mountainview.lodging.tracking.RoomListTrackable

/**
 * Holds only the injected Gson, so conversions share no mutable state between calls.
 */
class RoomDataConverterImpl(private val gson: Gson) : RoomDataConverter {

    /**
     * Builds the price block by position; absent per-night or total base rates become null text,
     * and the last flag is always false here.
     */
    private fun getLodgingPrices(product: RoomProduct): LodgingPrices =
            LodgingPrices(
                product.perNightSellRate.getPrice(),
                product.perNightBaseRate?.text,
                product.sellRate.text,
                product.baseRate?.text,
                product.tripTotal.text,
                false
            )

    /**
     * Flattens one rate into a Product and fills gaps with defaults: a missing requiresCVV becomes
     * false and missing rate amenities become an empty list, while an absent suggestion, tracking
     * block or price freeze stays null. An isPayLater of true gives PAY_LATER, and anything else
     * gives PAY_NOW. The trip total text is passed here and again inside the LodgingPrices.
     */
    private fun getProduct(product: RoomProduct): Product =
            Product(
                product.roomName,
                product.bedTypes.rooms.map { it.toRoom() },
                product.opaqueQuoteRequest,
                getLodgingPrices(product),
                product.cancellationPolicy.toLodgingCancellationPolicy(),
                product.cancellationPolicy.refundable,
                product.cancellationPolicy.fullyRefundable,
                product.cancellationPolicy.shortDescription,
                product.total.text,
                product.tripTotal.text,
                product.taxBreakdown.toLodgingTaxes(),
                product.feeBreakdown.toLodgingFee(),
                product.dates.toTravelDates(),
                if (product.isPayLater) PaymentType.PAY_LATER else PaymentType.PAY_NOW,
                product.discounts.map { it.getShopDiscount() },
                product.paymentDisplaySummary,
                product.suggestion?.toPriceSuggestion(),
                product.trackingProperties?.let { ProductTrackable(it) },
                product.requiresCVV ?: false,
                product.priceFreezeOffer?.toPriceFreezeOffer(),
                product.rateAmenities?.map { it.toRateAmenity() } ?: emptyList()
    )

    /**
     * Builds one room group and converts all of its rates; an absent roomAmenities list falls back
     * to empty and an absent media type falls back to Unknown.
     */
    private fun getProductGroup(products: RoomInfoProducts): ProductGroup =
            ProductGroup(
                products.roomInfo.roomId,
                products.roomInfo.name,
                products.roomInfo.description,
                products.roomInfo.beds.description,
                products.roomInfo.beds.bedTypes.map { it.toBedType() },
                products.roomInfo.maxAdults ?: products.roomInfo.beds.bedTypes.map { it.toBedType() }.possibleOccupants(),
                products.roomInfo.amenities.map { it.toAmenity() },
                products.roomInfo.roomAmenities?.map { it.toRoomAmenity() } ?: emptyList(),
                // image URLs only; videos are skipped
                products.roomInfo.media.mapNotNull { media -> media.url.takeUnless { media.isVideo() } },
                products.roomInfo.mediaType?.let {
                    // The when is used as an expression over every RoomInfo.MediaType value, so
                    // adding a constant to that enum stops compilation until it is mapped here; a
                    // null mediaType skips this and becomes Unknown.
                    when (it) {
                        RoomInfo.MediaType.HotelMedia -> ThumbnailType.HotelMedia
                        RoomInfo.MediaType.ComparableRoom -> ThumbnailType.ComparableRoom
                        RoomInfo.MediaType.ExactRoom -> ThumbnailType.ExactRoom
                        RoomInfo.MediaType.Unknown -> ThumbnailType.Unknown
                    }
                } ?: ThumbnailType.Unknown,
                products.roomInfo.media.mapNotNull { it.toMediaItem() },
                products.products.map { getProduct(it) },
                products.trackingProperties?.let { RoomInfoProductsTrackable(it) }
            )

    private fun getRoomScreenExtract(`object`: JsonObject): RemoteUISelectRoomState {
        // Deserializes by reflection into LodgingRoomTypesState; any exception Gson throws on bad
        // input is not caught here and reaches the caller of invoke.
        val state = gson.fromJson<LodgingRoomTypesState>(`object`, LodgingRoomTypesState::class.java)

        // The selected product and room are built with the same helpers as the list, which yields
        // new objects rather than references into the rooms list.
        return RemoteUISelectRoomState(
            RoomsListData.RoomsListBatch(
                state.rooms.map { getProductGroup(it) },
                null,
                state.trackingProperties?.let { RoomListTrackable(it) }
            ),
            getProduct(state.selectedProduct),
            getProductGroup(state.selectedRoom),
            state.priceFreezeOffer?.toPriceFreezeOffer()
        )
    }

    /**
     * Function1 entry point, so callers can apply the converter directly as converter(json).
     */
    override fun invoke(p1: JsonObject): RemoteUISelectRoomState = getRoomScreenExtract(p1)
}
