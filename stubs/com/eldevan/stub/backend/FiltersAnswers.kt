// Loopback stand-in for the app's travel backend, not the real server: the saved airport stations that every answer's envelope carries (the flight filters name airports from them).
package com.eldevan.stub.backend

import com.eldevan.air.api.data.AirportStation
import com.eldevan.mountainview.models.saveditem.SavedItemResponse
import com.eldevan.mountainview.models.saveditem.SavedItemType
import com.google.gson.Gson
import com.google.gson.JsonArray
import org.joda.time.DateTime

/**
 * The loopback backend's saved airports: the flight filters name the airports of the flights from
 * the app's saved airport stations (and show nothing until it has them), so every answer's envelope
 * carries them as a saved-item update next to [FlightsAnswers.updates].
 */
internal object FiltersAnswers {

    /** The app's Gson setup (HopperGson) when it is in the build, else a plain Gson. */
    private val gson: Gson = runCatching {
        Class.forName("com.eldevan.mountainview.apis.HopperGson").getMethod("getDefaultGson").invoke(null) as Gson
    }.getOrElse { Gson() }

    /** The airports the flights search's cities fly from, with their names. */
    private val STATIONS = listOf(
        AirportStation("CDG", "Paris Charles de Gaulle"), AirportStation("LIS", "Lisbon Humberto Delgado"),
        AirportStation("LHR", "London Heathrow"), AirportStation("JFK", "New York John F. Kennedy"),
        AirportStation("YUL", "Montreal Trudeau"), AirportStation("HND", "Tokyo Haneda")
    )

    /** The saved-item update of the airport stations (a Merge with a fixed tag, as the envelope's "updates" hold it). */
    fun updates(): JsonArray {
        val update = SavedItemResponse(SavedItemType.Airports, SavedItemResponse.Response.Merge(gson.toJsonTree(STATIONS), SavedItemResponse.SavedItemTag(DateTime(0L))))
        return JsonArray().apply { add(gson.toJsonTree(update).asJsonObject.apply { getAsJsonObject("update").addProperty("Response", "Merge") }) }
    }
}
