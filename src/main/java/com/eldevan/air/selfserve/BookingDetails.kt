/*
 * Holds the details of one booking as immutable data: its itinerary, the booking's own reference,
 * per-airline references, status and expiry, plus optional support links, travel credit, schedule
 * change and cross-sell banner content. It only carries values and has no logic, so every nullable
 * field may be absent and must be checked where it is read.
 */
package com.eldevan.air.selfserve

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.eldevan.air.models.Airline
import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.intel.PriceDropMonitoringState
import com.eldevan.databinding.TextState
import com.eldevan.ground.model.AvailabilitySearchParams
import com.eldevan.hopper_ui.model.level1.Illustration
import com.eldevan.illustrations.Illustrations
import com.eldevan.mountainview.homes.cross.sell.model.FlightsCrossSellData
import com.eldevan.tracking.event.Trackable
import java.net.URL

data class BookingDetails(
    val itinerary: Itinerary,
    val references: List<AirlineReference>,
    val pnr: Reference,
    val status: Status?,
    val expired: Boolean,
    val illustrations: Illustrations?,
    val travelCredit: TravelCredit?,
    val scheduleChange: ScheduleChange?,
    val hasActiveVIPStatus: Boolean,
    val helpFlowLink: JsonObject?,
    val cancelFlowLink: JsonObject?,
    val supportFunnels: List<SupportFunnel>?,
    val monitoringState: PriceDropMonitoringState?,
    val carBannerInfo: CarBannerOfferInfo?,
    val hotelXSellBannerOffers: HotelXSellOffers?,
    val homesXSellBanner: FlightsCrossSellData?,
    val trackingProperties: Trackable?,
) {

    /**
     * The status field is nullable, so a booking may carry none of these four values.
     */
    enum class Status {
        Pending,
        Confirmed,
        Modified,
        Canceled
    }

    /**
     * Both links are optional, so an airline may have neither link.
     */
    data class AirlineReference(
        val airline: Airline,
        val reference: Reference,
        val manageBookingLink: URL?,
        val baggageFeesLink: URL?,
    )

    /**
     * Equality compares only the wrapped string.
     */
    data class Reference(val value: String)

    data class CarBannerOfferInfo(
        val title: TextState,
        val subtitle: TextState,
        val availabilitySearchParams: AvailabilitySearchParams?,
    )

    /**
     * Every field is nullable except nightCount.
     */
    data class HotelXSellCardInfo(
        val imageUrl: String?,
        val title: String?,
        val hotelName: String?,
        val hotelCost: String?,
        val hotelFullCost: String?,
        val hotelStayTotal: String?,
        val nightCount: Int,
        val trackingProperties: JsonElement?,
    )

    data class HotelXSellOfferInfo(
        val title: String,
        val message: String,
        val illustration: Illustration,
        val trackingProperties: Trackable?,
    )

    /**
     * Either the banner or the card may be null on its own, and both may be.
     */
    data class HotelXSellOffers(
        val hotelXSellBannerInfo: HotelXSellOfferInfo?,
        val hotelXSellCardInfo: HotelXSellCardInfo?,
    )
}
