// Loopback stand-in for the app's travel backend, not the real server: builds the answers of LoopbackBackend from each request and the app's response models.
package com.eldevan.stub.backend

import com.eldevan.api.AppResult
import com.eldevan.experiments.FeatureFlag
import com.eldevan.experiments.UserExperiments
import com.eldevan.mountainview.launch.api.HomeScreenTabBarModel
import com.eldevan.mountainview.launch.api.TabBar
import com.eldevan.mountainview.models.v2.AppResponse
import com.eldevan.mountainview.models.v2.AppStateResponse
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap

/**
 * Answers of the stand-in backend. Models that compile are built as the app's own classes and
 * serialized with the app's Gson ([appGson]); the models that don't compile yet
 * (HomeScreenModel and its payload sections, AlertResponse, ItineraryListResponse,
 * FareLocksParcelable, GetLodgingWatchesResponse, GetLodgingReservationsResponse,
 * UserPreferences) are written as JsonObjects with their @SerializedName field names. Sealed
 * classes carry the tag property that the app's generated type adapters read.
 *
 * State is kept per user (X-User-Id): the locale the device synced and the stored preferences.
 * The home screen's watches and price freezes are the user's in DashboardAnswers; the user has no
 * trips, reservations or car bookings on the home screen, so those sections succeed with empty lists.
 */
class BackendAnswers {

    data class Call(
        val method: String,
        val path: String,
        val query: String?,
        val body: JsonElement,
        val userId: String?,
        val locale: String?,
        val currency: String?
    )

    /** The app's Gson setup (HopperGson) when it is in the build, else a plain Gson. */
    private val gson: Gson = appGson()

    private val syncedLocales = ConcurrentHashMap<String, String>()
    private val storedPreferences = ConcurrentHashMap<String, JsonObject>()

    /** The answer's payload, or null when the stand-in doesn't serve the call. */
    fun answer(call: Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        "POST" to "/api/v2/appState" -> appState(call)
        "GET" to "/api/v2/featureflags/evaluate" -> featureFlags(call)
        "PUT" to "/api/v2/homeScreen" -> homeScreen(call)
        "PUT" to "/api/v2/homeScreen/tabBar" -> tabBar(call)
        "POST" to "/api/v1/lodging-autocomplete/autocomplete" -> lodgingAutocomplete(call)
        "POST" to "/api/v1/ground-autocomplete/autocomplete" -> groundAutocomplete(call)
        "POST" to "/api/v2/homes/autocomplete/query" -> homesAutocomplete(call)
        "POST" to "/api/v2/homes/autocomplete/default" -> JsonObject().apply { add("categories", JsonArray().apply { add(JsonObject().apply { addProperty("category", "recentSearches"); addProperty("label", "Recent"); add("results", JsonArray()) }) }) }
        "GET" to "/api/v2/preferences" -> preferences(call)
        "PUT" to "/api/v2/preferences" -> storePreferences(call)
        else -> FlightsAnswers.answer(call) ?: HotelListAnswers.answer(call) ?: HotelPriceFreezeAnswers.answer(call) ?: HotelcoverAnswers.answer(call)
            ?: HomesAnswers.answer(call) ?: CarsAnswers.answer(call) ?: BookingAnswers.answer(call)
            ?: CardAnswers.answer(call) ?: PaymentAnswers.answer(call) ?: SettingsAnswers.answer(call) ?: TripsAnswers.answer(call) ?: SelfserveAnswers.answer(call) ?: HelpAnswers.answer(call) ?: PushAnswers.answer(call)
            ?: DashboardAnswers.answer(call) ?: RoomsAnswers.answer(call) ?: HotelbookAnswers.answer(call) ?: GrowthAnswers.answer(call) ?: SharedTripAnswers.answer(call) ?: PostBookingShareAnswers.answer(call) ?: ChfarEntryAnswers.answer(call) ?: LodgefreezeAnswers.answer(call)
            ?: AirfreezeAnswers.answer(call) ?: ChfarAnswers.answer(call)
            ?: XsellAnswers.answer(call)
            ?: ProtectionAnswers.answer(call)
    }

    /** Wraps a payload in the envelope every mobile API answer has (AppResponse.Ok, with the saved regions as updates). */
    fun envelope(response: JsonElement): String =
        gson.toJson(tagged(AppResponse.Ok(updates = emptyList(), response = response), "AppResponse", "Ok")
            .apply { add("updates", FlightsAnswers.updates().apply { addAll(FiltersAnswers.updates()) }) })

    // POST /api/v2/appState: remembers the device's locale; AppStateResponse has no fields (the
    // envelope carries the saved regions, as every answer's does).
    private fun appState(call: Call): JsonElement {
        val locale = call.body.objectOrNull()?.stringOrNull("locale")
        if (locale != null) syncedLocales[userKey(call)] = locale
        return gson.toJsonTree(AppStateResponse())
    }

    // GET /api/v2/featureflags/evaluate: the flags this backend turns on, in the user's locale.
    private fun featureFlags(call: Call): JsonElement =
        gson.toJsonTree(
            UserExperiments(
                featureFlags = ENABLED_FLAGS.map { (name, variant) -> FeatureFlag(name, variant, JsonObject()) },
                experimentalLanguages = emptyList(),
                resolvedLocale = call.locale ?: syncedLocales[userKey(call)]
            )
        )

    // PUT /api/v2/homeScreen: HomeScreenModel.Version1 whose sections all succeed with what the
    // user has stored here (watches, freezes and takeovers from DashboardAnswers, itineraries from TripsAnswers); no wallet overview or remote landing content.
    private fun homeScreen(call: Call): JsonElement {
        val payload = JsonObject().apply {
            add("airWatches", DashboardAnswers.airWatches(call))
            add("priceFreezes", DashboardAnswers.priceFreezes(call))
            add("upcomingAirItineraries", success(TripsAnswers.itineraryList(call, past = false).asJsonObject))
            add("pastAirItineraries", success(TripsAnswers.itineraryList(call, past = true).asJsonObject))
            add("lodgingWatches", success(JsonObject().apply {
                add("watches", JsonArray())
                add("trackingProperties", JsonNull.INSTANCE)
                add("remoteUILink", JsonNull.INSTANCE)
            }))
            add("lodgingReservations", success(TripsAnswers.answer(call.copy(method = "PUT", path = "/api/v2/lodgings/reservations_v2"))!!.asJsonObject))
            add(
                "groundBookings",
                tagged(AppResult.Success(JsonNull.INSTANCE), "AppResult", "Success").apply { add("result", CarsAnswers.bookings(call)) }
            )
        }
        return JsonObject().apply {
            addProperty("HomeScreenModel", "Version1")
            add("payload", payload)
            add("walletOverview", JsonNull.INSTANCE)
            add("takeovers", DashboardAnswers.takeovers(call))
            add("trackingProperties", JsonNull.INSTANCE)
            add("landingContent", JsonNull.INSTANCE)
        }
    }

    // PUT /api/v2/homeScreen/tabBar: the native tabs the app knows (home, friends, help).
    private fun tabBar(call: Call): JsonElement {
        val items = NATIVE_TABS.map { (id, title) ->
            TabBar.TabBarItem(
                content = TabBar.TabBarItem.Content.Native,
                id = id,
                image = "",
                selectedImage = "",
                showBadgeNotification = false,
                title = title,
                badgeCount = 0
            )
        }
        val model = HomeScreenTabBarModel.Version1(TabBar(items))
        return tagged(model, "HomeScreenTabBarModel", "Version1").apply {
            val itemsJson = JsonArray()
            items.forEach { item ->
                itemsJson.add(tagged(item, null, null).apply { add("content", tagged(item.content, "Content", "Native")) })
            }
            getAsJsonObject("tabBar").add("items", itemsJson)
        }
    }

    // POST /api/v1/lodging-autocomplete/autocomplete: a Query.Lodging; a typed label
    // (LocationQuery.Label) gets the cities of DESTINATIONS whose name holds it, any other query
    // none. The one category is always sent, as the app reads the first category it gets.
    private fun lodgingAutocomplete(call: Call): JsonElement =
        citiesMatching(call, "cities", "Cities") { city, country ->
            JsonObject().apply {
                addProperty("lodgingSelection", placeSelection(city, country))
                addProperty("Id", "Lodgings")
            }
        }

    // POST /api/v1/ground-autocomplete/autocomplete: a Query.Ground, answered like the lodging
    // one under "places" (the car search offers only places and airports); the selection is
    // handed back as the app gets it.
    private fun groundAutocomplete(call: Call): JsonElement =
        citiesMatching(call, "places", "Places") { city, country ->
            JsonObject().apply {
                addProperty("groundSelection", placeId(city, country))
                addProperty("Id", "Grounds")
            }
        }

    // POST /api/v2/homes/autocomplete/query: the places of DESTINATIONS whose name holds the typed
    // label (query.label); each result carries the search selection the homes list is asked with.
    // The default suggestions (.../default) are none.
    private fun homesAutocomplete(call: Call): JsonElement {
        val label = call.body.objectOrNull()?.get("query")?.objectOrNull()?.stringOrNull("label")?.trim()
        val results = JsonArray()
        if (!label.isNullOrEmpty()) {
            DESTINATIONS.filter { (city, _) -> city.contains(label, ignoreCase = true) }.forEach { (city, country) ->
                results.add(JsonObject().apply {
                    add("parameters", JsonObject().apply { addProperty("selection", placeId(city, country)) })
                    addProperty("label", city)
                    addProperty("subLabel", country)
                })
            }
        }
        val places = JsonObject().apply {
            addProperty("category", "places")
            addProperty("label", "Places")
            add("results", results)
        }
        return JsonObject().apply { add("categories", JsonArray().apply { add(places) }) }
    }

    private fun citiesMatching(call: Call, category: String, label: String, id: (String, String) -> JsonObject): JsonElement {
        val query = call.body.objectOrNull()?.get("query")?.objectOrNull()
        val label = query?.takeIf { it.stringOrNull("LocationQuery") == "Label" }?.stringOrNull("l")?.trim()
        val results = JsonArray()
        if (!label.isNullOrEmpty()) {
            DESTINATIONS.filter { (city, _) -> city.contains(label, ignoreCase = true) }.forEach { (city, country) ->
                results.add(JsonObject().apply {
                    add("id", id(city, country))
                    addProperty("label", city)
                    addProperty("subLabel", country)
                    addProperty("opaqueProperties", "")
                })
            }
        }
        val matches = JsonObject().apply {
            addProperty("category", category)
            addProperty("label", label)
            add("results", results)
        }
        return JsonObject().apply { add("categories", JsonArray().apply { add(matches) }) }
    }

    private fun placeId(city: String, country: String): String =
        "$city, $country".lowercase().replace(Regex("[^a-z]+"), "-")

    // A lodging selection as the app reads it: the Base64 of an AppLodgingSelection.Place's JSON.
    private fun placeSelection(city: String, country: String): String {
        val place = JsonObject().apply {
            addProperty("placeId", placeId(city, country))
            addProperty("searchTerm", "$city, $country")
            add("placeTypes", JsonArray().apply { add("locality") })
            addProperty("AppLodgingSelection", "Place")
        }
        return Base64.getEncoder().encodeToString(gson.toJson(place).toByteArray(Charsets.UTF_8))
    }

    // GET /api/v2/preferences: UserPreferences.Response with what the user stored (value, null
    // until a PUT) and the defaults (DefaultPreferences has no fields).
    private fun preferences(call: Call): JsonElement = JsonObject().apply {
        add("value", storedPreferences[userKey(call)] ?: JsonNull.INSTANCE)
        add("defaults", JsonObject())
    }

    // PUT /api/v2/preferences: UserPreferences.Request; keeps its locale and currency for the user.
    private fun storePreferences(call: Call): JsonElement {
        val preferences = call.body.objectOrNull()?.get("preferences")?.objectOrNull()
        if (preferences != null) storedPreferences[userKey(call)] = preferences.deepCopy()
        return JsonObject()
    }

    private fun success(result: JsonObject): JsonObject = JsonObject().apply {
        addProperty("AppResult", "Success")
        add("result", result)
    }

    /** The model's JSON with its sealed-class tag added, as the app's generated adapters write it. */
    private fun tagged(model: Any, tagKey: String?, tagValue: String?): JsonObject =
        gson.toJsonTree(model).asJsonObject.apply { if (tagKey != null) addProperty(tagKey, tagValue) }

    private fun userKey(call: Call): String = call.userId ?: ""

    private fun JsonElement.objectOrNull(): JsonObject? = if (isJsonObject) asJsonObject else null

    private fun JsonObject.stringOrNull(name: String): String? =
        get(name)?.takeIf { it.isJsonPrimitive }?.asString

    companion object {
        /** The cities (and their countries) the hotel destination search knows. */
        private val DESTINATIONS = listOf(
            "Paris" to "France", "Lisbon" to "Portugal", "London" to "United Kingdom",
            "New York" to "United States", "Montreal" to "Canada", "Tokyo" to "Japan"
        )

        /**
         * Flags this backend evaluates on for every user: the home screen's exposed search card
         * (HomePageExperimentsManager.ProgMerchHomescreenExposedSearchUX; TreatmentV2 is the
         * variant the app names); the hotel list's concierge button
         * (ConciergeCtaManager.PersistentConciergeCTAsHotelsFunnel, in its AvailableAll variant).
         */
        val ENABLED_FLAGS: List<Pair<String, String>> = listOf(
            "GiftCardsSettings" to "Available",
            "ProgMerchHomescreenExposedSearchUX" to "TreatmentV2",
            "NotificationsHubEntryPoint" to "Available",
            "airPriceFreeze_cheaperSimilarFlightsAndroid" to "Available",
            "LodgingPriceFreezeListEntryPoint" to "Available",
            "lodging_priceFreezeEntryPointSearch" to "Available",
            "PersistentConciergeCTAsHotelsFunnel" to "AvailableAll"
        )

        private val NATIVE_TABS: List<Pair<String, String>> = listOf(
            "home" to "Home",
            "deals" to "Deals",
            "friends" to "Friends",
            "trips" to "Trips",
            "help" to "Help"
        )

        /** HopperGson.getDefaultGson() looked up by name, so this file compiles before HopperGson does. */
        private fun appGson(): Gson = runCatching {
            Class.forName("com.eldevan.mountainview.apis.HopperGson").getMethod("getDefaultGson").invoke(null) as Gson
        }.getOrElse { Gson() }
    }
}
