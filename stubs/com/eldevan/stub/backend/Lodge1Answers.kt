// Loopback stand-in for the app's travel backend, not the real server: the hotel list calls of the hotel search (lodgings list_view), built from each request and the app's own lodging models.
package com.eldevan.stub.backend

import com.eldevan.api.Coordinates
import com.eldevan.mountainview.lodging.api.lodging.model.AppLodgingLocation
import com.eldevan.mountainview.lodging.api.lodging.model.AppLodgingLocationType
import com.eldevan.mountainview.lodging.api.lodging.model.LodgingStarRating
import com.eldevan.mountainview.lodging.api.lodging.model.Price
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.AppPropertyKind
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.AppSlimLodging
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.LodgingListInitialPageResponse
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.LodgingPriceComponent
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.SlimLodgingData
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.SlimLodgingPrice
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import org.joda.time.Days
import java.util.Base64

/**
 * Hotel list answers of the stand-in backend: the first page of hotels for the searched place and
 * stay (PUT /api/v2/lodgings/list_view/initial_v2). The hotels of a place are made from its name
 * and the short list [HOTELS]; prices are nightly rates times the nights of the asked stay, in the
 * user's currency. All hotels fit on the first page, so no page tokens are handed out.
 */
internal object Lodge1Answers {

    /** The app's Gson setup (HopperGson) when it is in the build, else a plain Gson. */
    private val gson: Gson = runCatching {
        Class.forName("com.eldevan.mountainview.apis.HopperGson").getMethod("getDefaultGson").invoke(null) as Gson
    }.getOrElse { Gson() }

    /** The answer's payload, or null when this stand-in doesn't serve the call. */
    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        "PUT" to "/api/v2/lodgings/list_view/initial_v2" -> initialPage(call)
        else -> null
    }

    private fun initialPage(call: BackendAnswers.Call): JsonElement {
        // Read as the fields of LodgingListInitialPageRequest that the answer needs (the guests are
        // an abstract model that the app only writes).
        val body = call.body.asJsonObject
        val stayDates = gson.fromJson(body.get("stayDates"), StayDates::class.java)
        val place = searchTerm(body.get("lodgingSelection").asString)
        val city = place.substringBefore(",").trim()
        val coordinates = CITY_COORDINATES[city] ?: Coordinates(0.0, 0.0)
        val nights = Days.daysBetween(stayDates.from, stayDates.until).days.coerceAtLeast(1)
        val currency = call.currency ?: "USD"
        val lodgings = HOTELS.mapIndexed { index, (suffix, nightly, stars) ->
            val id = "${placeKey(place)}-${suffix.lowercase()}"
            AppSlimLodging(
                uniqueId = id,
                lodging = SlimLodgingData(
                    id = id,
                    name = "$city $suffix",
                    propertyKind = AppPropertyKind.Hotel,
                    starRating = stars,
                    location = AppLodgingLocation(
                        Coordinates(coordinates.lat + 0.005 * index, coordinates.lon + 0.005 * index),
                        AppLodgingLocationType.EXACT
                    ),
                    media = emptyList(),
                    reviews = null,
                    badges = null,
                    highlights = null,
                    positionedBadges = null,
                ),
                price = SlimLodgingPrice(
                    price = priceComponent(nightly, nights, currency),
                    priceWithoutCarrotCash = priceComponent(nightly, nights, currency),
                    advertisedDiscounts = null,
                    savings = null,
                    taxesNotIncluded = null,
                    trackingProperties = null,
                ),
                bookWithFriendsPrice = null,
                trackingProperties = null,
                coverFetchToken = null,
                promotionDetailResponse = null,
                cashbackItem = null,
                distance = null,
                modifiedBehaviors = null,
            )
        }
        return gson.toJsonTree(
            LodgingListInitialPageResponse(
                nextPageToken = null,
                dates = stayDates,
                trackingProperties = null,
                updatePageToken = null,
                sessionToken = null,
                lodgings = lodgings,
                lodgingCount = lodgings.size,
                searchedForLodgingData = null,
                refinement = null,
                searchCoordinates = null,
                remoteUIContent = null,
                showInlineWallet = null,
            )
        )
    }

    private fun priceComponent(nightly: Double, nights: Int, currency: String) = LodgingPriceComponent(
        nightly = price(nightly, currency),
        total = price(nightly * nights, currency),
        nightlyColor = null,
    )

    private fun price(value: Double, currency: String) =
        Price(currency, if (currency == "USD") "$${value.toInt()}" else "${value.toInt()} $currency", value, value)

    // The lodging selection is the Base64 of an AppLodgingSelection's JSON; a place carries its
    // search term ("City, Country").
    private fun searchTerm(selection: String): String = runCatching {
        val json = JsonParser.parseString(String(Base64.getDecoder().decode(selection), Charsets.UTF_8)).asJsonObject
        json.get("searchTerm")?.asString
    }.getOrNull() ?: selection

    private fun placeKey(place: String): String = place.lowercase().replace(Regex("[^a-z]+"), "-")

    /** The hotels each place has: name after the place's, nightly rate in the user's currency, stars. */
    private val HOTELS: List<Triple<String, Double, LodgingStarRating>> = listOf(
        Triple("Central Hotel", 120.0, LodgingStarRating.THREE),
        Triple("Riverside Inn", 165.0, LodgingStarRating.FOUR),
        Triple("Grand Palace", 240.0, LodgingStarRating.FIVE),
    )

    /** City centres of the places the lodging autocomplete offers (BackendAnswers.DESTINATIONS). */
    private val CITY_COORDINATES: Map<String, Coordinates> = mapOf(
        "Paris" to Coordinates(48.8566, 2.3522),
        "Lisbon" to Coordinates(38.7223, -9.1393),
        "London" to Coordinates(51.5074, -0.1278),
        "New York" to Coordinates(40.7128, -74.0060),
        "Montreal" to Coordinates(45.5017, -73.5673),
        "Tokyo" to Coordinates(35.6762, 139.6503),
    )
}
