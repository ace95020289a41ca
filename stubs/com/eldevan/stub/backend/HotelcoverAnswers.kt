// Loopback stand-in for the app's travel backend, not the real server: the hotel cover call (lodgings cover_view), built from each request, the hotel list stand-in and the app's own lodging models.
package com.eldevan.stub.backend

import com.eldevan.mountainview.lodging.api.lodging.model.AmenityDisplay
import com.eldevan.mountainview.lodging.api.lodging.model.AmenityCategory
import com.eldevan.mountainview.lodging.api.lodging.model.AppComment
import com.eldevan.mountainview.lodging.api.lodging.model.AppInformationItem
import com.eldevan.mountainview.lodging.api.lodging.model.AppLodgingDetail
import com.eldevan.mountainview.lodging.api.lodging.model.AppLodgingInformationSection
import com.eldevan.mountainview.lodging.api.lodging.model.AppLodgingRating
import com.eldevan.mountainview.lodging.api.lodging.model.AppReviewSummary
import com.eldevan.mountainview.lodging.api.lodging.model.AppReviews
import com.eldevan.mountainview.lodging.api.lodging.model.Asset
import com.eldevan.mountainview.lodging.api.lodging.model.MediaAssetType
import com.eldevan.mountainview.lodging.api.lodging.model.PopularAmenity
import com.eldevan.mountainview.lodging.api.lodging.model.ReviewCategory
import com.eldevan.mountainview.lodging.api.lodging.model.ReviewCategoryType
import com.eldevan.mountainview.lodging.api.watch.model.GetLodgingWatchesResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject

/**
 * Hotel cover answers of the stand-in backend (PUT /api/v2/lodgings/cover_view/fetch, and the user's
 * hotel watches, GET /api/v2/lodgings/watches/list). The hotel is
 * the one the hotel list stand-in ([HotelListAnswers]) gives for the asked stay in the hotel's city, so
 * name, place and price are those the list showed. The cover carries the hotel's address and a short
 * description made from its name, a few photos, amenities, policies and guest reviews, no banners, and the link of its room list;
 * its opaque shop request (read by [RoomsAnswers]) names the hotel and the stay.
 */
internal object HotelcoverAnswers {

    /** The app's Gson setup (HopperGson) when it is in the build, else a plain Gson. */
    private val gson: Gson = runCatching {
        Class.forName("com.eldevan.mountainview.apis.HopperGson").getMethod("getDefaultGson").invoke(null) as Gson
    }.getOrElse { Gson() }

    /** The answer's payload, or null when this stand-in doesn't serve the call. */
    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        "PUT" to "/api/v2/lodgings/cover_view/fetch" -> cover(call)
        // The user's hotel watches: none (the cover, its gallery and the list read whether the hotel is watched).
        "GET" to "/api/v2/lodgings/watches/list" -> gson.toJsonTree(GetLodgingWatchesResponse(emptyList(), null, null))
        else -> null
    }

    // Read as the fields of LodgingCoverViewFetchRequest the answer needs.
    private fun cover(call: BackendAnswers.Call): JsonElement? {
        val body = call.body.asJsonObject
        val lodgingId = body.get("lodgingId")?.asString ?: return null
        val (place, listed) = listedLodging(call, lodgingId, body.get("stayDates")) ?: return null
        val lodging = listed.getAsJsonObject("lodging")
        val name = lodging.get("name").asString
        val city = place.substringBefore(",")
        val detail = AppLodgingDetail(
            address = "1 ${name.substringAfter("$city ")} Street, $city",
            description = "$name, in the heart of $city.",
            amenities = AmenityDisplay(
                categories = listOf(
                    AmenityCategory(AmenityCategory.CategoryType.Internet, "Internet", listOf("Free Wi-Fi in all rooms")),
                    AmenityCategory(AmenityCategory.CategoryType.FoodAndDrink, "Food and drink", listOf("Breakfast available", "Bar")),
                ),
                popular = listOf(PopularAmenity(PopularAmenity.Type.Wifi, "Free Wi-Fi"), PopularAmenity(PopularAmenity.Type.Bar, "Bar")),
            ),
            additionalInformation = listOf(
                AppLodgingInformationSection(AppLodgingInformationSection.AppSectionCategory.Policy, "Policies", listOf(
                    AppInformationItem("Check-in", "From 3:00 PM"), AppInformationItem("Check-out", "Until 11:00 AM"))),
                AppLodgingInformationSection(AppLodgingInformationSection.AppSectionCategory.ImportantInformation, "Important information", listOf(
                    AppInformationItem("Payment", "A card is needed at check-in."))),
            ),
            locationDescription = null,
            reviews = reviews(lodging.get("starRating")?.asString),
            _banners = emptyList(),
        )
        return JsonObject().apply {
            add("lodging", lodging.deepCopy().apply {
                add("media", gson.toJsonTree((1..3).map { Asset("https://images.loopback.invalid/$lodgingId/$it.jpg", null, MediaAssetType.RESIZABLE_IMAGE) }))
            })
            add("booking", JsonObject().apply {
                add("price", listed.get("price"))
                add("roomSelectionLink", roomSelectionLink(lodgingId, body))
                add("offerSelectionLink", JsonNull.INSTANCE)
                addProperty("opaqueShopRequest", JsonObject().apply {
                    addProperty("lodgingId", lodgingId)
                    add("stayDates", body.get("stayDates"))
                }.toString())
            })
            add("detail", gson.toJsonTree(detail))
        }
    }

    // The hotel as the list stand-in gives it for the stay, asked for each city whose place key
    // starts the hotel's id (the list makes ids from the searched place's key and the hotel's name).
    internal fun listedLodging(call: BackendAnswers.Call, lodgingId: String, stayDates: JsonElement?): Pair<String, JsonObject>? =
        CITIES.asSequence().filter { lodgingId.startsWith(placeKey(it)) }.mapNotNull { place ->
            val listCall = call.copy(
                method = "PUT",
                path = "/api/v2/lodgings/list_view/initial_v2",
                body = JsonObject().apply {
                    add("stayDates", stayDates)
                    addProperty("lodgingSelection", place)
                }
            )
            HotelListAnswers.answer(listCall)?.asJsonObject?.getAsJsonArray("lodgings")
                ?.map { it.asJsonObject }?.firstOrNull { it.get("uniqueId")?.asString == lodgingId }
                ?.let { place to it }
        }.firstOrNull()

    // A RemoteUILink to the hotel's room list for the asked stay and guests.
    private fun roomSelectionLink(lodgingId: String, request: JsonObject): JsonObject = JsonObject().apply {
        addProperty("url", "/api/v2/lodgings/rooms/fetch")
        addProperty("idempotent", true)
        add("body", JsonObject().apply {
            addProperty("lodgingId", lodgingId)
            add("stayDates", request.get("stayDates"))
            add("guests", request.get("guests"))
        })
    }

    // Guest reviews of the hotel: its score (0 to 1) follows its stars, the comments are the short list below.
    private fun reviews(stars: String?): AppReviews {
        val score = when (stars) { "Five" -> 0.92; "Four" -> 0.84; else -> 0.76 }
        return AppReviews(
            summary = AppReviewSummary(score.toFloat(), if (score > 0.8) "Great" else "Good", 120 + REVIEWS.size),
            categories = listOf(ReviewCategoryType.Location, ReviewCategoryType.Cleanliness, ReviewCategoryType.Service, ReviewCategoryType.Value)
                .map { ReviewCategory(it, AppLodgingRating(score)) },
            comments = REVIEWS.map { (title, text, author) -> AppComment(text, author, "12 Oct 2026", AppLodgingRating(score), title) }
        )
    }

    /** Title, text and author of the guest reviews the stand-in gives each hotel. */
    private val REVIEWS = listOf(
        Triple("Lovely stay", "Friendly staff and a quiet room.", "Marie"),
        Triple("Great location", "Close to everything we wanted to see.", "Tom"),
        Triple("Would come back", "Clean, comfortable and good breakfast.", "Aiko"),
    )

    private fun placeKey(place: String): String = place.lowercase().replace(Regex("[^a-z]+"), "-")

    /** The places the hotel destination search offers (as BackendAnswers.DESTINATIONS). */
    private val CITIES = listOf(
        "Paris, France", "Lisbon, Portugal", "London, United Kingdom",
        "New York, United States", "Montreal, Canada", "Tokyo, Japan"
    )
}
