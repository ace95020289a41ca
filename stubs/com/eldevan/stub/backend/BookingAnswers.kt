// Loopback stand-in for the app's travel backend, not the real server: the stored travelers and frequent flyer programs that the passenger screens of the flight booking call, built from each request.
package com.eldevan.stub.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Passenger answers of the stand-in backend: POST /api/v2/stored/people (CrudRequest Create,
 * Delete or List of the user's travelers, kept per user in the order they were first saved; a
 * Create with a known id replaces that traveler) and GET /api/v2/frequentFlyer/listPrograms (the
 * short list [PROGRAMS]).
 */
internal object BookingAnswers {

    private val storedPeople = ConcurrentHashMap<String, MutableMap<String, JsonObject>>()

    /** The answer's payload, or null when this stand-in doesn't serve the call. */
    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        "POST" to "/api/v2/stored/people" -> people(call)
        "GET" to "/api/v2/frequentFlyer/listPrograms" -> programs()
        else -> null
    }

    private fun people(call: BackendAnswers.Call): JsonElement? {
        val request = if (call.body.isJsonObject) call.body.asJsonObject else return null
        val people = storedPeople.getOrPut(call.userId ?: "") { java.util.Collections.synchronizedMap(LinkedHashMap()) }
        return when (request.get("CrudRequest")?.asString) {
            "Create", "Update" -> { // the app saves a traveler it made (with its own id) as an Update
                val item = request.getAsJsonObject("item") ?: return null
                val id = item.get("id")?.asString ?: return null
                people[id] = item
                JsonObject()
            }
            "Delete" -> {
                people.remove(request.get("id")?.asString)
                JsonObject()
            }
            "List" -> JsonObject().apply {
                addProperty("CrudResponse", "Listed")
                add("items", JsonArray().apply { synchronized(people) { people.values.forEach { add(it) } } })
                addProperty("opaqueProperties", "")
            }
            else -> null
        }
    }

    private fun programs(): JsonElement = JsonObject().apply {
        add("programs", JsonArray().apply {
            PROGRAMS.forEach { (code, name) ->
                add(JsonObject().apply {
                    addProperty("name", name)
                    addProperty("operatingAirlineCode", code)
                })
            }
        })
    }

    /** Frequent flyer programs offered here: operating airline code to program name. */
    private val PROGRAMS = listOf(
        "AA" to "AAdvantage",
        "AC" to "Aeroplan",
        "AF" to "Flying Blue",
        "BA" to "Executive Club",
        "DL" to "SkyMiles",
        "LH" to "Miles & More",
        "UA" to "MileagePlus"
    )
}
