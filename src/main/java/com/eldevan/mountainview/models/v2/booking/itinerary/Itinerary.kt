/*
 * Models one booked trip as read from JSON through the SerializedName keys and passed between
 * Android components as a Parcelable. Besides holding the booking data, it builds analytics
 * properties from its status, booking date, server-sent tracking maps and slice departure times,
 * and it defines a sort order for lists of itineraries. Both behaviours rest on helpers such as
 * outboundSlice(), inboundSlice() and outboundDepartDate() that work on this class's data.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.solutions.AppBanner
import com.eldevan.air.api.solutions.restrictions.Restrictions
import com.eldevan.air.seats.AppSeats
import com.eldevan.air.xsell.model.ItineraryXSell
import com.eldevan.api.SafeEnum
import com.eldevan.api.illustrations.Illustrations
import com.eldevan.api.parceler.JsonObjectParceler
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.api.getLegitimate
import com.eldevan.mountainview.air.api.calendar.TripType
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing
import com.eldevan.mountainview.booking.paymentmethods.api.SlimPaymentMethod
import com.eldevan.mountainview.models.v2.booking.selfserve.ActionsAvailability
import com.eldevan.mountainview.play.R
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

/**
 * Parcelize has no built-in way to write a Gson JsonObject, so JsonObjectParceler handles it.
 */
@Parcelize
@TypeParceler<JsonObject?, JsonObjectParceler>()
/**
 * Nullable and non-null JsonObject count as separate types here, so each needs its own parceler:
 * remoteUILink is the nullable one and trackingProperties the non-null one.
 */
@TypeParceler<JsonObject, JsonObjectParceler>()
data class Itinerary(
    @SerializedName("id") val id: String,
    @SerializedName("status") val status: Status,
    @SerializedName("itinerary") val itinerary: ItinerarySlices,
    @SerializedName("itineraryPricing") val itineraryPricing: ItineraryPricing,

    @SerializedName("missedConnectionRebook") val missedConnectionRebook: MissedConnectionRebook?,

    @SerializedName("passengers") val passengers: SeatedPassengers,
    @SerializedName("restrictions") val restrictions: Restrictions?,
    @SerializedName("remoteUILink") val remoteUILink: JsonObject?,
    @SerializedName("supportLinks") val supportLinks: SupportLinks?,
    @SerializedName("payment") val payment: SlimPaymentMethod?,
    @SerializedName("trackingProperties") val trackingProperties: JsonObject,
    @SerializedName("attributionProperties") val attributionProperties: HashMap<String, String>?,
    @SerializedName("availableSupportActions") val availableSupportActions: List<SupportAction>,
    @SerializedName("banner") val banner: AppBanner?,
    @SerializedName("expiration") val expiration: DateTime,
    @SerializedName("bookingDate") val bookingDate: DateTime?,
    @SerializedName("selfServe") val selfServe: ActionsAvailability,
    @SerializedName("isMultiTicket") val isMultiTicket: Boolean,
    @SerializedName("seats") val seats: AppSeats?,
    @SerializedName("illustration") val illustration: Illustrations?,
    @SerializedName("scheduleChange") val scheduleChange: ScheduleChange?,
    @SerializedName("travelCredit") val travelCredit: TravelCredit?,
    @SerializedName("vipSupportStatus") val vipSupportStatus: VIPSupportStatus?,
    @SerializedName("airXSellInfo") val airXSellInfo: ItineraryXSell?,
    @SerializedName("is24HourCancellable") val is24HourCancellable: Boolean?,

    @SerializedName("announcements")
    private val _announcements: List<PossiblyTapable<ContentModelData.Component.AnnouncementRow, Action>>?,
    @SerializedName("segmentsCabinClassNames")
    val segmentsCabinClassNames: List<List<String>>?,
    @SerializedName("fareAnnouncementBanners")
    val fareAnnouncementBanners: List<ContentModelData.Component.AnnouncementBanner>?,
    @SerializedName("groundRequest") val groundRequest: GroundRequest?,
    @SerializedName("hasGroundBooking") val hasGroundBooking: Boolean,
    @SerializedName("multiTicketType") val multiTicketType: String,
    @SerializedName("isCartFlow") val isCartFlow: Boolean,
    @SerializedName("isMultiCity") val isMultiCity: Boolean,
    @SerializedName("isHopperMoR") val isHopperMoR: Boolean?,
    @SerializedName("priceFreezeInfo") val priceFreezeInfo: PriceFreezeInfo?,
    @SerializedName("summaryCarousel") val summaryCarousel: SummaryCarousel?,
    @SerializedName("adOffers") val adOffers: AdOffers
) : Comparable<Itinerary>, Trackable, Parcelable {

    // Filters the private raw list with getLegitimate on every read, without caching, so callers
    // only ever see the filtered rows; it stays null when the key was missing.
    val announcements: List<PossiblyTapable<ContentModelData.Component.AnnouncementRow, Action>>?
        get() = _announcements?.getLegitimate()

    // Each status carries the string resource used to show it, and Unknown falls back to the
    // generic unknown text.
    enum class Status(var textRes: Int) : SafeEnum {
        Canceled(R.string.canceled_status),
        Modified(R.string.modified_status),
        Pending(R.string.pending_status),
        Confirmed(R.string.confirmed_status),
        @SafeEnum.UnknownMember Unknown(R.string.unknown)
    }

    // Lists the support entry points the server can offer for this booking.
    enum class SupportAction : SafeEnum {
        CheckInAndManage,
        Chat,
        @SafeEnum.UnknownMember Unknown
    }

    // Holds the state of the VIP support tier, with an Unknown member beside Active and Expired.
    enum class VIPSupportStatus : SafeEnum {
        Active,
        Expired,
        @SafeEnum.UnknownMember Unknown
    }

    // Builds up the passed wrapper in place and returns that same instance, so calls can be
    // chained.
    override fun trackingArgs(props: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
        props.put("Status", status.toString())
        props.putAll(bookingDateProperties())

        val outboundSlice = outboundSlice()
        val inboundSlice = inboundSlice()
        // The ISO dateTime printer writes full date, time, milliseconds and zone offset, not just
        // the calendar day.
        val outboundDepartDateString: String = ISODateTimeFormat.dateTime()
            .print(outboundSlice.departureTime)
        val inboundDepartDateString: String? = inboundSlice?.departureTime?.let {
            ISODateTimeFormat.dateTime().print(it)
        }
        // Only the presence of an inbound slice decides this; isMultiCity is not consulted, so any
        // itinerary with an inbound slice is reported as RoundTrip.
        val tripType: TripType = if(inboundSlice == null) TripType.OneWay else TripType.RoundTrip

        // Server-sent properties are added after Status and the booking-date fields.
        props.putAll(trackingProperties)
        attributionProperties?.let { props.putAll(it) }
        props.put("departDate", outboundDepartDateString)
        // One-way trips get no returnDate key at all, rather than an empty value.
        inboundDepartDateString?.let { props.put("returnDate", it) }
        props.appendTrackingArgs(tripType)
        return props
    }


    // Canceled itineraries sort last; otherwise ordered by outbound departure date
    override fun compareTo(other: Itinerary): Int {
        // Differing statuses only matter when one of them is Canceled. Pending against Confirmed,
        // or two Canceled itineraries, fall through to the date comparison; for example, a
        // Canceled trip departing tomorrow still sorts after a Pending trip departing next month.
        if (this.status != other.status) {
            if (this.status == Status.Canceled) return 1
            if (other.status == Status.Canceled) return -1
        }

        // Itineraries with equal outbound departures compare as 0 even when other fields differ.
        return outboundDepartDate().compareTo(other.outboundDepartDate())
    }
}
