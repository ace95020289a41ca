// Loopback stand-in for the app's travel backend, not the real server: the hotel list calls of the hotel search (lodgings list_view, its filters), the user's hotel watches and their favourites (the all-wishlists flow), built from each request and the app's own lodging and remote-UI models.
package com.eldevan.stub.backend

import com.eldevan.Either
import com.eldevan.api.Coordinates
import com.eldevan.mountainview.lodging.api.lodging.model.AppLodgingLocation
import com.eldevan.mountainview.lodging.api.lodging.model.AppLodgingData
import com.eldevan.mountainview.lodging.api.lodging.model.AppLodgingLocationType
import com.eldevan.mountainview.lodging.api.lodging.model.PropertyKind
import com.eldevan.mountainview.lodging.api.lodging.model.PropertyType
import com.eldevan.mountainview.lodging.api.lodging.model.SimpleRegion
import com.eldevan.api.Experimental
import com.eldevan.mountainview.lodging.api.lodging.model.Content
import com.eldevan.mountainview.lodging.api.lodging.model.ImpossiblyFastFiltersResponse
import com.eldevan.mountainview.lodging.api.lodging.model.Section
import com.eldevan.mountainview.lodging.api.lodging.model.Sort
import com.eldevan.mountainview.lodging.api.watch.model.AddLodgingWatchRequest
import com.eldevan.mountainview.lodging.api.watch.model.AppGroupedWatches
import com.eldevan.mountainview.lodging.api.watch.model.DeleteLodgingWatchRequest
import com.eldevan.mountainview.lodging.api.watch.model.GetLodgingWatchesResponse
import com.eldevan.mountainview.lodging.api.lodging.model.LodgingStarRating
import com.eldevan.mountainview.lodging.api.lodging.model.Price
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.AppPropertyKind
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.AppSlimLodging
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.LodgingListInitialPageResponse
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.LodgingPriceComponent
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.SlimLodgingData
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.SlimLodgingPrice
import com.eldevan.remote_ui.core.adapters.registerRemoteUiAdapters
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.ExpressibleActionNative
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionLodging
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionLodgingLodgingActionDetails
import com.eldevan.remote_ui.models.actions.ExpressibleActionPush
import com.eldevan.remote_ui.models.components.Alignment
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryText
import com.eldevan.remote_ui.models.components.ExpressibleComponentRow
import com.eldevan.remote_ui.models.components.ExpressibleComponentRowStylePlain
import com.eldevan.remote_ui.models.components.ExpressibleContentLineItem
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentTable
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigation
import com.eldevan.remote_ui.models.components.ExpressibleScreenSection
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Screen
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.joda.time.Days
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap

/**
 * Hotel list answers of the stand-in backend: the first page of hotels for the searched place and
 * stay (PUT /api/v2/lodgings/list_view/initial_v2). The hotels of a place are made from its name
 * and the short list [HOTELS]; prices are nightly rates times the nights of the asked stay, in the
 * user's currency. All hotels fit on the first page, so no page tokens are handed out.
 * The list's filters (PUT .../get_search_refinement_options_v2) offer the star ratings of [HOTELS];
 * a search that carries a star selection lists only the hotels with those stars and hands the
 * selection back as the page's refinement; its sorts ([SORTS]) order the hotels by nightly rate.
 * Hotel watches (the list's hearts) are kept per user (X-User-Id): POST .../watches/addV2 adds one,
 * POST .../watches/delete removes them, and these and GET .../watches/list answer the user's watches
 * grouped by place and stay (GetLodgingWatchesResponse), each hotel with its data (name, stars, place).
 * The hotel favourites (PUT /api/v2/wishlist/all-wishlists, a WishlistShowAllWishlistsRequest) are
 * a remote-UI flow of one screen listing those watches by place and stay; each hotel's row opens
 * its hotel for that stay (the app's lodging Details action).
 */
internal object HotelListAnswers {

    /** The app's Gson setup (HopperGson) when it is in the build, else a plain Gson. */
    private val gson: Gson = runCatching {
        Class.forName("com.eldevan.mountainview.apis.HopperGson").getMethod("getDefaultGson").invoke(null) as Gson
    }.getOrElse { Gson() }

    /** The answer's payload, or null when this stand-in doesn't serve the call. */
    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        "PUT" to "/api/v2/lodgings/list_view/initial_v2" -> initialPage(call)
        "PUT" to "/api/v2/lodgings/list_view/get_search_refinement_options_v2" -> refinementOptions()
        "POST" to "/api/v2/lodgings/watches/addV2" -> userWatches(call).let { list ->
            val request = gson.fromJson(call.body, AddLodgingWatchRequest::class.java)
            synchronized(list) { if (list.none { it.first == request.lodgingId && it.second == request.dateRange }) list.add(request.lodgingId to request.dateRange) }
            watchesAnswer(list)
        }
        "POST" to "/api/v2/lodgings/watches/delete" -> userWatches(call).let { list ->
            val request = gson.fromJson(call.body, DeleteLodgingWatchRequest::class.java)
            synchronized(list) { list.removeAll { it.first in request.lodgingIds && it.second == request.dateRange } }
            watchesAnswer(list)
        }
        "GET" to "/api/v2/lodgings/watches/list" -> watchesAnswer(userWatches(call))
        "PUT" to "/api/v2/wishlist/all-wishlists" ->
            if (call.body.asJsonObject.get("WishlistAllListsRequest")?.asString == "WishlistShowAllWishlistsRequest") favourites(call) else null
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
        val refinement = body.get("refinement")?.takeIf { it.isJsonObject }
        val starsChosen = (refinement?.asJsonObject?.get("selection") as? JsonObject)?.get(STAR_FILTER)
            ?.asJsonObject?.get("selected")?.asJsonArray?.map { it.asString }.orEmpty()
        // The asked sort (Refinement.sort, one of [SORTS]' tokens) orders the hotels by nightly rate.
        val order = when ((refinement?.asJsonObject?.get("sort"))?.takeIf { it.isJsonPrimitive }?.asString) {
            "price_low" -> HOTELS.sortedBy { it.second }
            "price_high" -> HOTELS.sortedByDescending { it.second }
            else -> HOTELS
        }
        val lodgings = order.mapIndexedNotNull { index, (suffix, nightly, stars) ->
            if (starsChosen.isNotEmpty() && stars.name !in starsChosen) return@mapIndexedNotNull null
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
        val page = gson.toJsonTree(
            LodgingListInitialPageResponse(
                nextPageToken = null,
                dates = stayDates,
                trackingProperties = null,
                updatePageToken = null,
                sessionToken = "lodgings-${placeKey(place)}",
                lodgings = lodgings,
                lodgingCount = lodgings.size,
                searchedForLodgingData = null,
                refinement = null,
                searchCoordinates = null,
                remoteUIContent = null,
                showInlineWallet = null,
            )
        )
        // The page carries the selection it was made with (none at first), which the filters start from.
        page.asJsonObject.add("refinement", refinement ?: JsonObject().apply { add("selection", JsonObject()) })
        return page
    }

    /** The filters the list offers: the star ratings its hotels have. */
    private fun refinementOptions(): JsonElement = gson.toJsonTree(
        ImpossiblyFastFiltersResponse(
            sections = Experimental.Success(listOf(Section(
                content = Experimental.Success(Content.Selection(
                    choices = HOTELS.map { it.third }.distinct().map { Content.Choice("${it.ordinal} stars", it.name) },
                    maxDisplay = HOTELS.size,
                )),
                id = STAR_FILTER,
                label = "Star rating",
            ))),
            sort = Experimental.Success(Sort(SORTS.map { (token, label) -> Content.Choice(label, token) }, SORTS.first().first, Content.Presentation.Sheet)),
        )
    )

    /** The hotel list's sort choices: token and label; the first is the default. */
    private val SORTS: List<Pair<String, String>> = listOf(
        "recommended" to "Recommended",
        "price_low" to "Lowest price",
        "price_high" to "Highest price",
    )

    private const val STAR_FILTER = "starRating"

    /** Each user's watched hotels: the hotel's id and the stay it is watched for. */
    private val watches = ConcurrentHashMap<String, MutableList<Pair<String, StayDates>>>()

    private fun userWatches(call: BackendAnswers.Call) = watches.getOrPut(call.userId ?: "") { mutableListOf() }

    // Watches of one place and stay form a group; a hotel's place is its id without the hotel's part.
    private fun watchesAnswer(list: MutableList<Pair<String, StayDates>>): JsonElement = gson.toJsonTree(
        GetLodgingWatchesResponse(
            watches = synchronized(list) { list.toList() }.groupBy { (id, dates) -> placeOf(id) to dates }.map { (group, members) ->
                AppGroupedWatches(
                    display = cityOf(group.first),
                    groupingKey = group.first,
                    dateRange = group.second,
                    lodgingIds = members.map { it.first },
                    metadata = members.map { lodgingData(it.first) }.distinctBy { it.id },
                    priceFreezes = emptyList(),
                    ignoreDateRangeForFavorites = false,
                )
            },
            trackingProperties = null,
            remoteUILink = null,
        )
    )

    /** Writes the remote-UI models as the app's flow loader reads them (plain values, no expressions). */
    private val remoteUiGson = GsonBuilder().registerRemoteUiAdapters(false).create()

    // The user's favourites: a heading for each place and stay they watch hotels for, then a row for
    // each watched hotel there, which opens the hotel for that stay; a line saying there are none when
    // the user watches none.
    private fun favourites(call: BackendAnswers.Call): JsonElement {
        val groups = userWatches(call).let { list -> synchronized(list) { list.toList() } }.groupBy { (id, dates) -> placeOf(id) to dates }
        val rows = groups.flatMap { (group, members) ->
            val (place, dates) = group
            listOf(container("favourites-$place-${dates.from}", ExpressibleComponentPrimaryText(
                alignment = HorizontalAlignment.Leading, color = null, content = "${cityOf(place)}, ${dates.from} to ${dates.until}",
                numberOfLines = null, style = Either.Left(Legacy.TextStyle.Regular)
            ))) + members.map { (lodgingId, _) ->
                val lodging = lodgingData(lodgingId)
                val details = ExpressibleActionNativeFlightsActionLodgingLodgingActionDetails(gson.toJsonTree(dates).asJsonObject, "hotel", lodgingId)
                container("favourite-$lodgingId-${dates.from}", ExpressibleComponentRow(
                    accessory = null, action = listOf(Deferred.Value<Action>(ExpressibleActionNative(ExpressibleActionNativeFlightsActionLodging(details)))),
                    alignment = Alignment.Center, content = listOf(ExpressibleContentLineItem(lodging.name, Either.Left(Legacy.TextStyle.Regular), "${lodging.starRating.ordinal} stars")),
                    contentId = null, illustration = null, leadingAccessory = null, spacing = null, style = ExpressibleComponentRowStylePlain(backgroundColor = null)
                ))
            }
        }.ifEmpty {
            listOf(container("favourites-none", ExpressibleComponentPrimaryText(
                alignment = HorizontalAlignment.Leading, color = null, content = "No favorite hotels yet", numberOfLines = null, style = Either.Left(Legacy.TextStyle.Regular)
            )))
        }
        val screen = Screen(
            content = ExpressibleScreenContentTable(
                backgroundColor = null, contentId = null, extendsContentBelowNavigation = null, footer = null, header = null,
                navigation = ExpressibleScreenNavigation(
                    _title = Expressible.Value("Favorites"), _left = Expressible.Value(null), _right = Expressible.Value(null),
                    _content = Expressible.Value(null), _backgroundColor = Expressible.Value(null), _tintColor = Expressible.Value(null),
                    _hidden = Expressible.Value(null), _hairline = Expressible.Value(null)
                ),
                sections = listOf(ExpressibleScreenSection(rows, null)), trackingProperties = null
            ),
            identifier = "favorites"
        )
        return remoteUiGson.toJsonTree(Flow(
            identifier = "allWishlists", data = JsonObject(), screens = listOf(screen), state = JsonObject(),
            action = Expressible.Value(listOf(Deferred.Value<Action>(ExpressibleActionPush(Expressible.Value(screen.identifier))))),
            entryPoints = null, contentId = null, trackingProperties = null
        ))
    }

    private fun container(identity: String, component: Component) = ExpressibleComponentContainer(
        component = component,
        contentId = null, expansionContext = null, identity = identity, margin = null,
        onAdImpression = null, onAdInsertion = null, onSeen = null, onVisible = null, trackingProperties = null
    )

    // A watched hotel's data, made as the list makes it from its place and [HOTELS].
    private fun lodgingData(lodgingId: String): AppLodgingData {
        val place = placeOf(lodgingId)
        val city = cityOf(place)
        val (suffix, _, stars) = HOTELS.first { lodgingId.endsWith("-" + it.first.lowercase()) }
        return AppLodgingData(
            address = city, id = lodgingId, name = "$city $suffix", description = "", smsPhone = null,
            region = SimpleRegion("city", place), starRating = stars, score = null,
            location = AppLodgingLocation(CITY_COORDINATES[city] ?: Coordinates(0.0, 0.0), AppLodgingLocationType.EXACT),
            locationDescription = null, reviews = null, tripAdvisorReviews = null, vibe = null, phone = null,
            importantInformations = null, minAgeWarning = null, policies = null, category = "hotel", neighborhood = "",
            amenities = null, amenityDisplay = null, highlights = null, media = emptyList(),
            propertyType = PropertyType.HOTEL, propertyKind = PropertyKind.HOTEL, groupingKey = place, groupingDisplay = city,
            country = null, banner = null, branding = null, badges = null,
        )
    }

    // The city whose place key begins the given one ("new-york-usa" is New York).
    private fun cityOf(place: String): String = CITY_COORDINATES.keys.firstOrNull { place.startsWith(placeKey(it)) } ?: place

    private fun placeOf(lodgingId: String): String =
        HOTELS.map { "-" + it.first.lowercase() }.firstOrNull { lodgingId.endsWith(it) }?.let { lodgingId.removeSuffix(it) } ?: lodgingId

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
