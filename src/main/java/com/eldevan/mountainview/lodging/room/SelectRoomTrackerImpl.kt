/*
 * Sends analytics events for the room-selection screen through the shared lodging tracker base,
 * which is given the tracking store, Mixpanel tracker and screen name. Both event methods turn
 * each product's trackables into a separate JSON string with Gson, so the rates property holds a
 * list of strings, one per product.
 */
package com.eldevan.mountainview.lodging.room

import com.google.gson.Gson
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.room.model.ProductTrackableMap
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.tracking.MixpanelTracker

class SelectRoomTrackerImpl(
    mixpanelTracker: MixpanelTracker,
    lodgingTrackingStore: LodgingTrackingStore,
    screen: String
) : BaseLodgingTracker<LodgingTrackingEvent>(
    lodgingTrackingStore,
    mixpanelTracker,
    screen
), SelectRoomActivity.SelectRoomTracker {

    /**
     * The seven store categories this screen declares as its defaults, from lodging through price
     * suggestion.
     */
    override val defaultTrackableTypes = arrayOf(
            LodgingTrackingStore.TrackableType.LODGING,
            LodgingTrackingStore.TrackableType.PLACE,
            LodgingTrackingStore.TrackableType.PRODUCT,
            LodgingTrackingStore.TrackableType.PRICE_AND_PROVIDER,
            LodgingTrackingStore.TrackableType.ROOM_LIST_TRACKABLE,
            LodgingTrackingStore.TrackableType.ROOM_INFO_PRODUCTS,
            LodgingTrackingStore.TrackableType.PRICE_SUGGESTION
    )

    override fun viewedBedTypes(trackableMap: List<ProductTrackableMap>) {
        // A new Gson instance is built for each product; an empty list still sends the key, with
        // an empty list as its value.
        trackEvent(LodgingTrackingEvent.HOTEL_VIEWED_BED_TYPES, mapOf(Pair("hotel_shopped_rates_viewed", trackableMap.map { Gson().toJson(it.mapTrackables) })))
    }

    override fun changedSelection(cfarCashCoverageDisplayed: Boolean, trackableMap: List<ProductTrackableMap>) {
        // Uses the same hotel_shopped_rates_viewed payload as viewedBedTypes and adds the
        // cash-coverage flag.
        trackEvent(LodgingTrackingEvent.HOTEL_TAPPED_BED_TYPE,
                mapOf(
                        Pair("hotel_cfar_cash_coverage_displayed", cfarCashCoverageDisplayed),
                        Pair("hotel_shopped_rates_viewed", trackableMap.map { Gson().toJson(it.mapTrackables) })
                ))
    }
}
