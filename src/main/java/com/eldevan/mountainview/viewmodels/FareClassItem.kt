/*
 * Builds the view-model item for one slice of an itinerary's fare-class trip details. The
 * companion from picks the slice, restrictions and destination name according to the
 * TripDetailsType, then the constructor derives the airline code, baggage-fees link and airline
 * label from that slice and AirData. A destination name appears only for split-ticket and
 * multi-city trips. The onShowBaggageInfo callback carries a link string back to whoever built the
 * item, as BaggageInfoFunc does.
 */
package com.eldevan.mountainview.viewmodels

import com.eldevan.air.api.data.Link
import com.eldevan.air.api.solutions.restrictions.Restrictions
import com.eldevan.air.models.vi.isVirtualInterline
import com.eldevan.mountainview.air.api.data.linkForKind
import com.eldevan.mountainview.air.protection.ProtectionCategory
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.ItinerarySlices
import com.eldevan.mountainview.models.v2.booking.itinerary.inboundSlice
import com.eldevan.mountainview.models.v2.booking.itinerary.outboundSlice
import com.eldevan.mountainview.models.v2.prediction.AirData
import com.eldevan.mountainview.utils.Option

sealed class FareClassItem {

    class FareClassTripDetailsItem(
        airData: AirData,
        val currentSlice: ItinerarySlices.Slice,
        destinationName: String?,
        val brandName: String?,
        val restrictions: Restrictions?,
        acceptedProtectionCategories: ArrayList<ProtectionCategory>,
        val tripDetailsType: TripDetailsType,
        isVirtualInterline: Boolean,
        val onShowBaggageInfo: (String) -> Unit, // link
    ) : FareClassItem() {
        /**
         * Narrows the ArrayList passed in to a read-only List type for consumers.
         */
        val acceptedProtectionCategories: List<ProtectionCategory> = acceptedProtectionCategories
        val onShowFareRestriction: ((TripDetailsFareRestrictionType) -> Unit)? = null
        /**
         * Taken from the marketing airline of the slice's first segment, so the slice must have at
         * least one segment or first() throws.
         */
        val airlineCode: String = currentSlice.segments().first().marketingAirline().code()

        /**
         * Empty when getCarrier finds no carrier for the code or the carrier has no BaggageFees
         * link; otherwise it holds that link's URL.
         */
        val baggageFeeUrl: Option<String> =
            airData.getCarrier(airlineCode).flatMap { it.linkForKind(Link.Kind.BaggageFees) }
                .map { it.link }

        /**
         * NormalTrip always yields null, even if a destination name was passed in; the other three
         * types keep the name.
         */
        val destinationName: String? =
            when (tripDetailsType) {
                is TripDetailsType.NormalTrip -> null
                is TripDetailsType.MultiTicketOutbound -> destinationName
                is TripDetailsType.MultiTicketReturn -> destinationName
                is TripDetailsType.MultiCity -> destinationName
            }

        /**
         * The label combines carrierNameOrCode for the first segment's airline with the
         * virtual-interline flag.
         */
        val airlineName: String = currentSlice.label(airData.carrierNameOrCode(airlineCode), isVirtualInterline)

        companion object {
            // Returns null when the slice chosen for the trip type is null, so callers must handle
            // a missing slice.
            fun from(
                itinerary: Itinerary,
                airData: AirData,
                acceptedProtectionCategories: ArrayList<ProtectionCategory>,
                tripDetailsType: TripDetailsType,
                onShowBaggageInfo: (String) -> Unit
            ): FareClassTripDetailsItem? {
                // NormalTrip and MultiTicketOutbound both read the outbound slice; MultiCity reads
                // slices() at sliceIndex, so that index must be in range.
                val currentSlice =
                    when (tripDetailsType) {
                        is TripDetailsType.NormalTrip,
                        is TripDetailsType.MultiTicketOutbound,
                        -> itinerary.outboundSlice()
                        is TripDetailsType.MultiTicketReturn -> itinerary.inboundSlice()
                        is TripDetailsType.MultiCity -> itinerary.itinerary.slices().get(tripDetailsType.sliceIndex)
                    }
                // NormalTrip uses the itinerary-wide restrictions, while each separately ticketed
                // or multi-city slice uses its own.
                val restrictions =
                    when (tripDetailsType) {
                        is TripDetailsType.NormalTrip -> itinerary.restrictions
                        is TripDetailsType.MultiTicketOutbound,
                        is TripDetailsType.MultiTicketReturn,
                        is TripDetailsType.MultiCity,
                        -> currentSlice?.restrictions()
                    }
                val destinationName =
                    when (tripDetailsType) {
                        is TripDetailsType.NormalTrip -> null
                        is TripDetailsType.MultiTicketOutbound,
                        is TripDetailsType.MultiTicketReturn,
                        is TripDetailsType.MultiCity,
                        -> currentSlice?.destinationName
                    }
                // The virtual-interline flag comes from the itinerary's multiTicketType rather
                // than from the slice.
                return currentSlice?.let { slice ->
                    FareClassTripDetailsItem(
                        airData = airData,
                        currentSlice = slice,
                        destinationName = destinationName,
                        brandName = slice.brandName(),
                        restrictions = restrictions,
                        acceptedProtectionCategories = acceptedProtectionCategories,
                        tripDetailsType = tripDetailsType,
                        isVirtualInterline = isVirtualInterline(itinerary.multiTicketType),
                        onShowBaggageInfo = onShowBaggageInfo
                    )
                }
            }
        }
    }

    /**
     * Only MultiCity carries data, the index of the slice it describes; the other cases are
     * singletons.
     */
    sealed class TripDetailsType {
        object NormalTrip : TripDetailsType()
        object MultiTicketOutbound : TripDetailsType()
        object MultiTicketReturn : TripDetailsType()
        data class MultiCity(val sliceIndex: Int) : TripDetailsType()
    }
}
