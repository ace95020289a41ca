/*
 * Builds the Gson-serialized request body for fetching one lodging's cover view. It turns the
 * app's search criteria and travel dates into wire-format guests, stay dates and room selection.
 * The constructor is private, so callers must go through create. When criteria is null, create
 * falls back to the default guest and room counts. It then picks one of two GuestSelection shapes,
 * depending on whether child ages are known.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.mountainview.lodging.api.lodging.model.toStayDates
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.LodgingSearchCriteria
import com.eldevan.mountainview.lodging.calendar.model.PassengerType
import com.eldevan.mountainview.lodging.calendar.model.RoomCriteria
import com.eldevan.mountainview.lodging.calendar.model.TravelDates

data class LodgingCoverViewFetchRequest private constructor(
    @SerializedName("lodgingId") val lodgingId: String,
    @SerializedName("stayDates") val stayDates: StayDates,
    @SerializedName("guests") val guests: GuestSelection,
    @SerializedName("token") val token: String?,
    @SerializedName("rooms") val rooms: AppRoomsSelection?,
    @SerializedName("walletDiscountsApplied") val walletDiscountsApplied: Boolean?,
) {
    companion object {
        /**
         * These fixed values go into every guest selection, because create never reads infant or
         * pet counts from the criteria.
         */
        private const val NUM_INFANTS = 0
        private const val PET_FRIENDLY = false

        fun create(
            lodgingId: String,
            criteria: LodgingSearchCriteria?,
            travelDates: TravelDates,
            token: String?,
            walletDiscountsApplied: Boolean?,
        ): LodgingCoverViewFetchRequest {
            val guestCount = criteria?.lodgingGuestCount ?: LodgingGuestCount.default
            // Children without known ages can only be sent in the legacy format.
            val guests = when {
                // For example, two children with an empty ages list take the legacy branch and are
                // sent as a count. Zero children with an empty ages list take the age-based
                // branch, which gets an empty children list.
                guestCount.childrenAges.isEmpty() && guestCount.getCount(PassengerType.CHILD) != 0 -> {
                    GuestSelection.GuestSelectionLegacy(
                        adults = guestCount.getCount(PassengerType.ADULT),
                        children = guestCount.getCount(PassengerType.CHILD),
                        infants = NUM_INFANTS,
                        petfriendly = PET_FRIENDLY
                    )
                }
                else -> {
                    GuestSelection.GuestSelectionWithChildAges(
                        adults = guestCount.getCount(PassengerType.ADULT),
                        children = guestCount.childrenAges,
                        infants = NUM_INFANTS,
                        petfriendly = PET_FRIENDLY
                    )
                }
            }

            // The room count falls back to RoomCriteria.default when criteria or its roomCriteria
            // is null. The token and wallet flag pass through unchanged, including null.
            return LodgingCoverViewFetchRequest(
                lodgingId = lodgingId,
                stayDates = travelDates.toStayDates(),
                guests = guests,
                token = token,
                rooms = AppRoomsSelection(criteria?.roomCriteria?.numberOfRooms ?: RoomCriteria.default.numberOfRooms),
                walletDiscountsApplied = walletDiscountsApplied
            )
        }
    }
}
