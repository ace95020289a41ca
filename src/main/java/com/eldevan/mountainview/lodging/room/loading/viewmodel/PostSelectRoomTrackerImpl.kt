/*
 * Lodging tracker for the post-select-room step that implements the tracker
 * PriceQuoteLoadingDialog calls. It passes the store, the Mixpanel tracker and the
 * "post_select_room" label to BaseLodgingTracker. It declares which trackable types apply by
 * default and sends a checkout event when a selection is confirmed.
 */
package com.eldevan.mountainview.lodging.room.loading.viewmodel

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType
import com.eldevan.mountainview.lodging.room.loading.PriceQuoteLoadingDialog
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.tracking.MixpanelTracker

class PostSelectRoomTrackerImpl(
    lodgingTrackingStore: LodgingTrackingStore,
    mixpanelTracker: MixpanelTracker
) : BaseLodgingTracker<LodgingTrackingEvent>(
    lodgingTrackingStore,
    mixpanelTracker,
    "post_select_room"
), PriceQuoteLoadingDialog.PostSelectRoomTracker {
    /**
     * Ten trackable types handed to the base tracker as this tracker's defaults.
     */
    override val defaultTrackableTypes: Array<TrackableType> =
        arrayOf(
            TrackableType.LODGING,
            TrackableType.PLACE,
            TrackableType.PRODUCT,
            TrackableType.PRICE_AND_PROVIDER,
            TrackableType.ROOM_LIST_TRACKABLE,
            TrackableType.ROOM_INFO_PRODUCTS,
            TrackableType.PRICE_SUGGESTION,
            TrackableType.ENTRY_POINT,
            TrackableType.XSELL_TRACKING,
            TrackableType.RECOMMENDED_SOURCE
        )

    /**
     * Records HOTEL_CHECKOUT when the dialog reports that the room selection was confirmed.
     */
    override fun confirmedSelection() = trackEvent(LodgingTrackingEvent.HOTEL_CHECKOUT)

}
