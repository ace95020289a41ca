// Loopback stand-in for the app's travel backend, not the real server: the flights search calls (flights autocomplete, route calendar), built from each request and the app's own air models.
package com.eldevan.stub.backend

import com.eldevan.air.autocomplete.api.CategorizedResponse
import com.eldevan.air.autocomplete.api.Category
import com.eldevan.air.autocomplete.api.Id
import com.eldevan.air.autocomplete.api.LocationQuery
import com.eldevan.air.autocomplete.api.Query
import com.eldevan.air.autocomplete.api.Response
import com.eldevan.air.autocomplete.api.Result
import com.eldevan.api.data.Region
import com.eldevan.mountainview.air.api.calendar.DepartureDateReport
import com.eldevan.mountainview.air.api.calendar.FiltersSummary
import com.eldevan.mountainview.air.api.calendar.RouteCalendarRequest
import com.eldevan.mountainview.air.api.calendar.RouteCalendarResponse
import com.eldevan.mountainview.models.saveditem.SavedItemResponse
import com.eldevan.mountainview.models.saveditem.SavedItemType
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import org.joda.time.DateTime

/**
 * Flights answers of the stand-in backend: the flights autocomplete
 * (POST /api/v1/flights-autocomplete/autocomplete) finds the cities of [CITIES] whose name holds
 * the typed label, each as a city region of the flights search; any other query finds none.
 * The route calendar (POST /api/v2/calendar) has no fares to show.
 * The app knows a place only from its saved regions, so every answer's envelope carries [updates].
 */
internal object FlightsAnswers {

    /** The app's Gson setup (HopperGson) when it is in the build, else a plain Gson. */
    private val gson: Gson = runCatching {
        Class.forName("com.eldevan.mountainview.apis.HopperGson").getMethod("getDefaultGson").invoke(null) as Gson
    }.getOrElse { Gson() }

    /** The answer's payload, or null when this stand-in doesn't serve the call. */
    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        "POST" to "/api/v1/flights-autocomplete/autocomplete" -> autocomplete(call)
        "POST" to "/api/v2/calendar" -> calendar(call)
        else -> null
    }

    private fun autocomplete(call: BackendAnswers.Call): JsonElement {
        val query = when (val q = gson.fromJson(call.body, Query::class.java)) {
            is Query.Origin -> q.query
            is Query.Destination -> q.query
            else -> null
        }
        val label = (query as? LocationQuery.Label)?.l?.trim().orEmpty()
        val cities = if (label.isEmpty()) emptyList() else CITIES.filter { (city, _) -> city.contains(label, ignoreCase = true) }
        val results = cities.map { (city, code) ->
            Result(
                id = Id.Flight(Region.Id(code, Region.Type.City)),
                label = city,
                subLabel = code,
                thumbnail = null,
                opaqueProperties = "",
                trackingProperties = null
            )
        }
        return gson.toJsonTree(Response(listOf(CategorizedResponse(Category.Cities, "Cities", results))))
    }

    // POST /api/v2/calendar: the asked route's calendar; this backend has no fares, so no date has a
    // price band, deal or filter summary, and the report is marked unreliable.
    private fun calendar(call: BackendAnswers.Call): JsonElement {
        val request = gson.fromJson(call.body, RouteCalendarRequest::class.java)
        val report = DepartureDateReport(call.currency ?: "USD", false, FiltersSummary(emptyList()), emptyList(), null, null)
        return gson.toJsonTree(RouteCalendarResponse(request.route, report, null))
    }

    /**
     * The saved-item updates of an answer's envelope: the city regions of [CITIES], merged into the
     * regions the app keeps (as JSON, for the envelope's "updates"). The tag is fixed, so a repeated update changes nothing.
     */
    fun updates(): JsonArray {
        val regions: List<Region> = CITIES.map { (city, code) ->
            Region.City(Region.Id(code, Region.Type.City), city, listOf(AIRPORTS.getValue(code)), listOf(city))
        }
        val value = gson.toJsonTree(regions, object : TypeToken<List<Region>>() {}.type)
        val update = SavedItemResponse(SavedItemType.Regions, SavedItemResponse.Response.Merge(value, SavedItemResponse.SavedItemTag(DateTime(0L))))
        // The Merge carries the tag property that the app's generated Response adapter reads.
        return JsonArray().apply {
            add(gson.toJsonTree(update).asJsonObject.apply { getAsJsonObject("update").addProperty("Response", "Merge") })
        }
    }

    /** The cities the flights search knows, with their city codes. */
    private val CITIES = listOf(
        "Paris" to "PAR", "Lisbon" to "LIS", "London" to "LON",
        "New York" to "NYC", "Montreal" to "YMQ", "Tokyo" to "TYO"
    )

    /** The main airport of each city code. */
    private val AIRPORTS = mapOf(
        "PAR" to "CDG", "LIS" to "LIS", "LON" to "LHR", "NYC" to "JFK", "YMQ" to "YUL", "TYO" to "HND"
    )
}
