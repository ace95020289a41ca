// Loopback stand-in for the app's travel backend, not the real server: the flights' hotel and homes cross-sell banners (POST /api/v2/airxsell/hotelsCarrotCash, .../homesTripSummaryBanner, .../hotelAnnouncement), built from each request and the app's own cross-sell models.
package com.eldevan.stub.backend

import com.eldevan.air.xsell.api.xsell.AirXSellBannerRequest
import com.eldevan.air.xsell.api.xsell.AirXSellBannerResponse
import com.eldevan.air.xsell.api.xsell.AirXSellHomesBannerRequest
import com.eldevan.air.xsell.api.xsell.AirXSellHotelAnnouncementRequest
import com.eldevan.air.xsell.api.xsell.AirXSellHotelAnnouncementResponse
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.level0.Icon
import com.eldevan.hopper_ui.api.level1.Illustration
import com.eldevan.mountainview.homes.cross.sell.api.model.response.HomesCrossSellDataForFlightsResponse
import com.eldevan.mountainview.homes.cross.sell.api.model.response.flights.HomesFlightsBannerData
import com.eldevan.mountainview.homes.model.api.model.request.Guests
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.mountainview.models.v2.booking.itinerary.ItinerarySlices
import com.eldevan.mountainview.models.v2.booking.itinerary.SeatedPassengers
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import org.joda.time.LocalDate

/**
 * Cross-sell answers of the stand-in backend. A booked flight (one of the user's trips in
 * [TripsAnswers], or a trip just booked through [BookingAnswers]) gets, for the city it flies to and
 * its stay there (arrival to the return flight, or one night for a one-way trip), a hotels banner
 * (hotelsCarrotCash: the request names the destination) whose tap opens the app's hotel search for
 * that stay, and a homes banner (homesTripSummaryBanner) whose funnel opens the homes list of that
 * city for the stay. The flight shop's itinerary review gets a hotels announcement
 * (hotelAnnouncement) for the asked destination and dates. A destination outside [CITIES], or an
 * itinerary not booked here, gets no banner. The homes search is for one adult.
 */
internal object XsellAnswers {

    /** The app's Gson setup (HopperGson) when it is in the build, else a plain Gson. */
    private val gson: Gson = runCatching {
        Class.forName("com.eldevan.mountainview.apis.HopperGson").getMethod("getDefaultGson").invoke(null) as Gson
    }.getOrElse { Gson() }

    /** The answer's payload, or null when this stand-in doesn't serve the call. */
    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        "POST" to "/api/v2/airxsell/hotelsCarrotCash" -> hotelsBanner(call)
        "POST" to "/api/v2/airxsell/homesTripSummaryBanner" -> homesBanner(call)
        "POST" to "/api/v2/airxsell/hotelAnnouncement" -> hotelAnnouncement(call)
        else -> null
    }

    /** The hotels banner of a booked flight: hotels in the named destination for the stay the flight leaves. */
    private fun hotelsBanner(call: BackendAnswers.Call): JsonElement? {
        val request = gson.fromJson(call.body, AirXSellBannerRequest::class.java)
        val stay = stay(request.itineraryId) ?: return null
        val banner = ContentModelData.Component.SmallCTABanner(
            title = "Hotels in ${request.destinationName}",
            message = "Find a hotel for ${stay.dates.from.toString("MMM d")} to ${stay.dates.until.toString("MMM d")}.",
            illustration = Illustration(Illustration.Source.Local("system/hotel/solid"), Illustration.ContentMode.scaleToFit),
            style = ContentModelData.Component.ActionStyle.SmallIllustration
        )
        val tracking = JsonObject().apply {
            addProperty("destination", stay.city.cityCode)
            addProperty("itinerary_id", request.itineraryId)
        }
        return gson.toJsonTree(AirXSellBannerResponse(banner, null, tracking, null))
    }

    /** The homes banner of a booked flight: its funnel searches the homes of the city flown to, for the stay. */
    private fun homesBanner(call: BackendAnswers.Call): JsonElement? {
        val request = gson.fromJson(call.body, AirXSellHomesBannerRequest::class.java)
        val stay = stay(request.itineraryId) ?: return null
        val funnel = JsonObject().apply {
            addProperty("funnel", "searchHomesV2")
            // The selection the homes autocomplete gives the city (BackendAnswers), which the homes list answers.
            addProperty("listingSelection", "${stay.city.name}, ${stay.city.country}".lowercase().replace(Regex("[^a-z]+"), "-"))
            addProperty("searchTerm", stay.city.name)
            add("stayDates", gson.toJsonTree(stay.dates))
            add("guests", gson.toJsonTree(Guests(1, false, 0)))
            add("trackingContext", JsonObject().apply { addProperty("itinerary_id", request.itineraryId) })
        }
        val banner = HomesFlightsBannerData(
            title = "Homes in ${stay.city.name}",
            message = "Stay in a home from ${stay.dates.from.toString("MMM d")} to ${stay.dates.until.toString("MMM d")}.",
            image = null, iconTint = null, backgroundColor = null, funnel = funnel
        )
        return gson.toJsonTree(HomesCrossSellDataForFlightsResponse(banner))
    }

    /** The flight shop's hotels announcement for the asked destination (a city or airport code) and dates. */
    private fun hotelAnnouncement(call: BackendAnswers.Call): JsonElement {
        val request = gson.fromJson(call.body, AirXSellHotelAnnouncementRequest::class.java)
        val code = request.destinationName.code
        val city = CITIES.find { it.cityCode == code || it.airportCode == code }
        val until = request.arrivalTime?.takeIf { it.isAfter(request.departureDate) } ?: request.departureDate.plusDays(1)
        val announcement = city?.let {
            ContentModelData.Component.AnnouncementItem(
                icon = Icon("system/hotel/solid", null),
                title = "Hotels in ${it.name}",
                description = "Book your flight, then find a hotel for ${request.departureDate.toString("MMM d")} to ${until.toString("MMM d")}.",
                actionText = null,
                actionTakeover = null
            )
        }
        return gson.toJsonTree(AirXSellHotelAnnouncementResponse(announcement))
    }

    /** A city flights and stays go to: its name, country, city code and main airport. */
    private data class City(val name: String, val country: String, val cityCode: String, val airportCode: String)

    /** The city a booked flight goes to and the stay there. */
    private class Stay(val city: City, val dates: StayDates)

    /**
     * The stay of the booked flight [itineraryId] in the city its first slice flies to: from that
     * slice's arrival to the last slice's departure, or one night when there is no later slice.
     */
    private fun stay(itineraryId: String): Stay? {
        val slices = TripsAnswers.bookedSlices(itineraryId)
            ?: FlightsAnswers.itinerary(itineraryId.removePrefix("itinerary-"), emptyList(), SeatedPassengers.ContactInfo("", ""))?.itinerary?.slices
            ?: return null
        val outbound: ItinerarySlices.Slice = slices.first()
        val city = CITIES.find { it.airportCode == outbound.lastSegment.destination.locationCode } ?: return null
        val from: LocalDate = outbound.lastSegment.updatedArrival.toLocalDate()
        val until = slices.drop(1).lastOrNull()?.firstSegment?.updatedDeparture?.toLocalDate()?.takeIf { it.isAfter(from) } ?: from.plusDays(1)
        return Stay(city, StayDates(from, until))
    }

    /** The cities the flight search knows (FlightsAnswers), with their countries as the homes search names them. */
    private val CITIES = listOf(
        City("Paris", "France", "PAR", "CDG"), City("Lisbon", "Portugal", "LIS", "LIS"),
        City("London", "United Kingdom", "LON", "LHR"), City("New York", "United States", "NYC", "JFK"),
        City("Montreal", "Canada", "YMQ", "YUL"), City("Tokyo", "Japan", "TYO", "HND")
    )
}
