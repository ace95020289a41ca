/*
 * Carries out the steps that follow a loaded lodging cover. It packs room data into booking
 * information for the navigator, and when the lodging is reloaded it refreshes the shared tracking
 * store and the loaded query. The lodging kind is read from the query held in loadedContext, so a
 * reload that installs a new LodgingAndDatesQuery also changes what later room-detail navigation
 * reports.
 */
package com.eldevan.mountainview.lodging.details

import com.eldevan.mountainview.lodging.booking.model.BookingEntryType
import com.eldevan.mountainview.lodging.booking.model.BookingInformation
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.lodging.model.BookingWarningMessage
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.lodging.model.LodgingKind
import com.eldevan.mountainview.lodging.lodging.model.LodgingLocation
import com.eldevan.mountainview.lodging.room.model.RoomsListData

class LodgingCoverPostLoadCoordinator(
        val lodgingCoverContext: LodgingCoverContext,
        override val loadedContext: LoadedContext,
        private val navigator: LodgingCoverNavigator,
        val lodgingTrackingStore: LodgingTrackingStore): LodgingDetailsPostLoadCoordinator {

    override fun viewRoomDetails(
            bookingEntryType: BookingEntryType,
            roomsListBatch: RoomsListData.RoomsListBatch,
            lodgingName: String,
            lodgingLocation: LodgingLocation,
            phone: String?,
            bookingWarningMessage: BookingWarningMessage?) {
        // Only a LodgingAndDatesQuery carries a lodging; any other query type, or a null lodging,
        // falls back to LodgingKind.UNKNOWN.
        val lodgingKind: LodgingKind = (loadedContext.lodgingCoverQuery as? LodgingCoverQuery.LodgingAndDatesQuery)?.lodging?.kind ?: LodgingKind.UNKNOWN
        navigator.viewRoomDetails(
                BookingInformation(bookingEntryType, roomsListBatch, lodgingName, lodgingLocation, phone, bookingWarningMessage, lodgingCoverContext.dealOfTheDaySavings, lodgingKind),
        lodgingTrackingStore
        )
    }

    override fun lodgingInformationReloaded(lodging: Lodging, dates: TravelDates) {
        // All three trackables are overwritten, so a lodging without tracking data sets them to
        // null instead of keeping the previous lodging's values.
        lodgingTrackingStore.run {
            priceAndProviderTrackable = lodging.lodgingTrackingData?.priceAndProviderTrackable
            lodgingTrackable = lodging.lodgingTrackingData?.lodgingTrackable
            comparePricesTrackable = lodging.lodgingTrackingData?.comparePriceTrackable
        }
        loadedContext.lodgingCoverQuery = LodgingCoverQuery.LodgingAndDatesQuery(lodging, dates)
    }
}
