// Loopback stand-in for the app's travel backend, not the real server: the homes search's answers.
package com.eldevan.stub.backend

import com.eldevan.api.Coordinates
import com.eldevan.mountainview.homes.model.api.model.request.StayDates
import com.eldevan.mountainview.homes.list.details.api.model.response.HomesDetail
import com.eldevan.mountainview.homes.list.details.api.model.response.HomesDetailsBooking
import com.eldevan.mountainview.homes.list.details.api.model.response.HomesDetailsResponse
import com.eldevan.mountainview.homes.model.api.model.response.HomesDetailsFeesContainer
import com.eldevan.mountainview.homes.model.api.model.response.HomesDetailsListing
import com.eldevan.mountainview.homes.model.api.model.response.HomesDetailsPrice
import com.eldevan.mountainview.homes.model.api.model.response.HomesItemListingMedia
import com.eldevan.mountainview.homes.model.api.model.response.amenity.AmenityDisplay
import com.eldevan.mountainview.homes.model.api.model.response.PriceDTO
import com.eldevan.mountainview.homes.model.api.model.response.list.item.HomesItem
import com.eldevan.mountainview.homes.model.api.model.response.list.item.HomesItemListing
import com.eldevan.mountainview.homes.model.api.model.response.list.item.HomesItemListingPrice
import com.eldevan.mountainview.homes.model.api.model.response.location.AppHomesLocation
import com.eldevan.mountainview.homes.model.api.model.response.location.AppHomesLocationType
import com.eldevan.api.Experimental
import com.eldevan.mountainview.homes.search.list.api.model.response.Content
import com.eldevan.mountainview.homes.search.list.api.model.response.FiltersResponse
import com.eldevan.mountainview.homes.search.list.api.model.response.Section
import com.eldevan.mountainview.homes.search.list.api.model.response.Sort
import com.eldevan.mountainview.homes.search.list.api.model.response.HomesSearchResponse
import com.eldevan.mountainview.homes.model.api.model.request.Guests
import com.eldevan.mountainview.homes.trip.summary.api.model.response.MainGuest
import com.eldevan.mountainview.homes.trip.summary.api.model.response.SingleTripSummaryResponse
import com.eldevan.mountainview.homes.trip.summary.api.model.response.TripReservation
import com.eldevan.mountainview.homes.trip.summary.api.model.response.TripStatus
import com.eldevan.mountainview.homes.trip.summary.api.model.response.TripSummaryResponse
import com.eldevan.mountainview.homes.wishlist.core.api.model.ModifyWishlistListingsRequest
import com.eldevan.mountainview.homes.wishlist.details.api.model.request.UpdateWishlistRequest
import com.eldevan.mountainview.homes.wishlist.details.api.model.response.WishlistDetailsResponse
import com.eldevan.mountainview.homes.wishlist.core.api.model.ModifyWishlistListingsResponse
import com.eldevan.mountainview.homes.wishlist.list.api.model.request.CreateWishlistRequest
import com.eldevan.mountainview.homes.wishlist.list.api.model.response.GetAllWishlistsResponse
import com.eldevan.mountainview.homes.wishlist.list.api.model.response.Wishlist
import com.eldevan.Either
import com.eldevan.remote_ui.core.adapters.registerRemoteUiAdapters
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.actions.ExpressibleActionNative
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionFunnel
import com.eldevan.remote_ui.models.actions.ExpressibleActionPush
import com.eldevan.remote_ui.models.actions.ExpressibleActionSubmit
import com.eldevan.remote_ui.models.actions.ExpressibleActionTearDown
import com.eldevan.remote_ui.models.actions.ExpressibleActionUpdateFromUI
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionHomesDatesAction
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionHomesDatesActionDatesActionHomesDatesSelect
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionHomesGuestAction
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionHomesGuestActionGuestActionHomesSelect
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPassenger
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPassengerPassengerActionHomesSelect
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPayment
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPaymentPaymentActionCreate
import com.eldevan.remote_ui.models.actions.ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect
import com.eldevan.remote_ui.models.components.Alignment
import com.eldevan.remote_ui.models.components.ExpressibleComponentRow
import com.eldevan.remote_ui.models.components.ExpressibleComponentRowStylePlain
import com.eldevan.remote_ui.models.components.ExpressibleContentLineItem
import com.eldevan.remote_ui.expressions.Expression
import com.eldevan.remote_ui.payment.RemoteUIPaymentMethod
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryButton
import com.eldevan.remote_ui.models.components.Shared
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryText
import com.eldevan.remote_ui.models.components.ExpressibleScreenContentTable
import com.eldevan.remote_ui.models.components.ExpressibleScreenNavigation
import com.eldevan.remote_ui.models.components.ExpressibleScreenSection
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Screen
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import org.joda.time.Days
import java.util.concurrent.ConcurrentHashMap

/**
 * Homes answers of the stand-in backend, chained from BackendAnswers.answer. The homes
 * autocomplete is answered there; this backend keeps no remote landing content for the homes
 * location search. The homes list (PUT /api/v2/homes/list_view/initial) is the first page of homes
 * for the asked place and stay: the homes of a place are made from its name and the short list
 * [HOMES]; prices are nightly rates times the nights of the asked stay, in the user's currency, of
 * the asked kinds ([KINDS]) and in the order of the asked sort ([SORTS]). All homes fit on the
 * first page, so no page tokens are handed out. A home's details (PUT
 * /api/v2/homes/cover_view/fetch) are those of the same home, priced for the asked stay; their
 * checkout link names [CHECKOUT] (loaded with PUT) with the home and stay, which answers the
 * booking's remote-UI flow: a review of the home, the stay, its guests, main guest, payment method
 * and total, whose rows open the app's pickers for each ([QUOTE] answers the review again with the
 * choices), and a Book button. A booked stay (PUT [BOOK]) is kept per user and answers the homes trip summary
 * (homes/trip_summary/reservations). The user's wishlists (homes/wishlists: fetch, create, rename,
 * delete, add and take out a home, a wishlist's homes and its stay) are kept per user, in the
 * order made.
 */
internal object HomesAnswers {

    /** The app's Gson setup (HopperGson) when it is in the build, else a plain Gson. */
    private val gson: Gson = runCatching {
        Class.forName("com.eldevan.mountainview.apis.HopperGson").getMethod("getDefaultGson").invoke(null) as Gson
    }.getOrElse { Gson() }

    fun answer(call: BackendAnswers.Call): JsonElement? = when (call.method to call.path.trimEnd('/')) {
        // POST /api/v2/homes/home_view/fetch: LandingPageResponse with no remote UI content.
        "POST" to "/api/v2/homes/home_view/fetch" -> JsonObject().apply { add("remoteUIContent", JsonNull.INSTANCE) }
        "PUT" to "/api/v2/homes/list_view/initial" -> homesList(call)
        "PUT" to "/api/v2/homes/cover_view/fetch" -> homeDetails(call)
        "PUT" to CHECKOUT -> checkout(call, open = true)
        "PUT" to QUOTE, "POST" to QUOTE -> checkout(call, open = false)
        "PUT" to BOOK, "POST" to BOOK -> book(call)
        // PUT /api/v2/homes/trip_summary/reservations: all the user's homes bookings;
        // GET .../reservations/{reservationId}: one of them.
        "PUT" to "/api/v2/homes/trip_summary/reservations" -> gson.toJsonTree(TripSummaryResponse(reservations(call).values.toList()))
        "GET" to "/api/v2/homes/wishlists/fetch" -> gson.toJsonTree(GetAllWishlistsResponse(wishlists(call).values.toList()))
        "POST" to "/api/v2/homes/wishlists/create" -> createWishlists(call)
        // POST /api/v2/homes/wishlists/delete (DeleteWishlistRequest: the wishlist's id): no fields.
        "POST" to "/api/v2/homes/wishlists/delete" ->
            wishlists(call).remove(call.body.asJsonObject.get("wishlistId")?.asString)?.let { JsonObject() }
        else -> WISHLIST_LISTING.matchEntire(call.path.trimEnd('/'))?.takeIf { call.method == "PUT" }?.let { modifyWishlist(call, it) }
            ?: WISHLIST.matchEntire(call.path.trimEnd('/'))?.let { wishlistDetails(call, it.groupValues[1], it.groupValues[2]) }
            ?: RESERVATION.matchEntire(call.path.trimEnd('/'))?.takeIf { call.method == "GET" }
                ?.let { reservations(call)[it.groupValues[1]] }?.let { gson.toJsonTree(SingleTripSummaryResponse(it)) }
    }

    /** The user's wishlists by id. */
    private val storedWishlists = ConcurrentHashMap<String, MutableMap<String, Wishlist>>()

    private fun wishlists(call: BackendAnswers.Call): MutableMap<String, Wishlist> =
        storedWishlists.getOrPut(call.userId ?: "") { java.util.Collections.synchronizedMap(LinkedHashMap()) }

    // POST /api/v2/homes/wishlists/create (CreateWishlistRequest): each new wishlist holds the
    // homes it names and its first home's photo; the answer is all the user's wishlists.
    private fun createWishlists(call: BackendAnswers.Call): JsonElement {
        val wishlists = wishlists(call)
        gson.fromJson(call.body, CreateWishlistRequest::class.java).wishlists.forEach { create ->
            val id = "wishlist-${java.util.UUID.randomUUID()}"
            wishlists[id] = Wishlist(id, create.listingIds.firstOrNull()?.let { "$IMAGE_HOST/homes/$it.jpg" }, create.name, create.dates, create.guests, create.listingIds)
        }
        return gson.toJsonTree(GetAllWishlistsResponse(wishlists.values.toList()))
    }

    // PUT /api/v2/homes/wishlists/{wishlistId}/add or /delete (ModifyWishlistListingsRequest): adds
    // the home to the wishlist or takes it out; an unknown wishlist is not found.
    private fun modifyWishlist(call: BackendAnswers.Call, match: MatchResult): JsonElement? {
        val (wishlistId, change) = match.destructured
        val wishlists = wishlists(call)
        val wishlist = wishlists[wishlistId] ?: return null
        val listingId = gson.fromJson(call.body, ModifyWishlistListingsRequest::class.java).listingId
        val listingIds = wishlist.listingIds.orEmpty().let { if (change == "add") (it - listingId) + listingId else it - listingId }
        wishlists[wishlistId] = wishlist.copy(listingIds = listingIds)
        return gson.toJsonTree(ModifyWishlistListingsResponse())
    }

    // GET /api/v2/homes/wishlists/{wishlistId}: the wishlist with its homes, priced for its stay
    // (one night from today when it has no dates); PUT .../{wishlistId}/update
    // (UpdateWishlistRequest) first sets its dates and guests. PUT .../{wishlistId}/rename
    // (RenameWishlistRequest: the new name) answers no fields.
    private fun wishlistDetails(call: BackendAnswers.Call, wishlistId: String, update: String): JsonElement? {
        val wishlists = wishlists(call)
        var wishlist = wishlists[wishlistId] ?: return null
        when (call.method to update) {
            "GET" to "" -> Unit
            "PUT" to "/update" -> gson.fromJson(call.body, UpdateWishlistRequest::class.java).let { request ->
                wishlist = wishlist.copy(dates = request.dates, guests = request.guests).also { wishlists[wishlistId] = it }
            }
            "PUT" to "/rename" -> {
                wishlists[wishlistId] = wishlist.copy(name = call.body.asJsonObject.get("name")?.asString ?: return null)
                return JsonObject()
            }
            else -> return null
        }
        val stayDates = wishlist.dates ?: org.joda.time.LocalDate.now().let { StayDates(it, it.plusDays(1)) }
        val currency = call.currency ?: "USD"
        val homes = wishlist.listingIds.orEmpty().mapNotNull { listingId ->
            val index = HOMES.indexOfFirst { (suffix, _) -> listingId.endsWith("-" + suffix.lowercase().replace(" ", "-")) }
            if (index < 0) null else homeItem(listingId.removeSuffix("-" + HOMES[index].first.lowercase().replace(" ", "-")), index, stayDates, currency)
        }
        return gson.toJsonTree(WishlistDetailsResponse(wishlist.id, wishlist.name, wishlist.image, wishlist.dates, wishlist.guests, homes))
    }

    // Read as the fields of SearchHomesRequest that the answer needs: the listing selection is the
    // place id the homes autocomplete handed out ("paris-france").
    private fun homesList(call: BackendAnswers.Call): JsonElement {
        val body = call.body.asJsonObject
        val stayDates = gson.fromJson(body.get("stayDates"), StayDates::class.java)
        val selection = body.get("listingSelection").asString
        val currency = call.currency ?: "USD"
        // The asked sort (Refinement.sort, one of [SORTS]' tokens) orders the homes by nightly rate.
        val sort = body.get("refinement")?.takeIf { it.isJsonObject }?.asJsonObject?.get("sort")?.takeIf { it.isJsonPrimitive }?.asString
        val order = when (sort) {
            "price_low" -> HOMES.indices.sortedBy { HOMES[it].second }
            "price_high" -> HOMES.indices.sortedByDescending { HOMES[it].second }
            else -> HOMES.indices.toList()
        }
        // The asked property types (Refinement.selection, the [PROPERTY_TYPE] section's choices)
        // keep the homes whose name ends with one of them.
        val kinds = body.get("refinement")?.takeIf { it.isJsonObject }?.asJsonObject?.get("selection")?.takeIf { it.isJsonObject }
            ?.asJsonObject?.get(PROPERTY_TYPE)?.takeIf { it.isJsonObject }?.asJsonObject?.get("selected")?.takeIf { it.isJsonArray }
            ?.asJsonArray?.map { it.asString }.orEmpty()
        val homes = order.filter { index -> kinds.isEmpty() || HOMES[index].first.substringAfterLast(' ').lowercase() in kinds }
            .map { homeItem(selection, it, stayDates, currency) }
        return gson.toJsonTree(
            HomesSearchResponse(
                headerContainer = null,
                listing = homes,
                nextPageToken = null,
                stayDates = stayDates,
                trackingProperties = null,
                refinementsOptions = FiltersResponse(
                    sections = Experimental.Success(listOf(Section(
                        content = Experimental.Success(Content.Selection(KINDS.map { Content.Choice(it.replaceFirstChar(Char::uppercase), it) }, null)),
                        id = PROPERTY_TYPE, label = "Property type", description = null
                    ))),
                    sort = Experimental.Success(Sort(SORTS.map { (token, label) -> Content.Choice(label, token) }, SORTS.first().first, Content.Presentation.Sheet))
                ),
                sessionToken = "homes-$selection-${stayDates.from}-${stayDates.until}",
                banners = null,
                entryPoints = null,
            )
        )
    }

    /** The [index]th home of [HOMES] in the place [selection], priced for [stayDates]. */
    private fun homeItem(selection: String, index: Int, stayDates: StayDates, currency: String): HomesItem {
        val (suffix, nightly) = HOMES[index]
        val (city, centre) = CITIES.entries.firstOrNull { selection.startsWith(it.key.lowercase().replace(" ", "-")) }
            ?.let { it.key to it.value } ?: (selection to Coordinates(0.0, 0.0))
        val nights = Days.daysBetween(stayDates.from, stayDates.until).days.coerceAtLeast(1)
        val id = "$selection-${suffix.lowercase().replace(" ", "-")}"
        return HomesItem(
            listing = HomesItemListing(
                id = id,
                name = "$city $suffix",
                shortDescription = null,
                location = AppHomesLocation(
                    Coordinates(centre.lat + 0.005 * index, centre.lon + 0.005 * index),
                    AppHomesLocationType.APPROXIMATE
                ),
                neighborhood = city,
                highlights = null,
                maxGuests = 4,
                propertyKind = "apartment",
                // Every home has a photo; the tile's gallery shows at least one page.
                media = listOf(HomesItemListingMedia(null, "$IMAGE_HOST/homes/$id.jpg", null, null, null)),
                rating = null,
                wishlistId = null,
                wishlistName = null,
                feedbackLink = null,
            ),
            price = HomesItemListingPrice(
                total = price(nightly * nights, currency),
                nightly = price(nightly, currency),
                savings = null,
                useProminentTotalPrice = false,
            ),
            coverFetchToken = null,
            trackingProperties = null,
            additionalContent = null,
        )
    }

    // PUT /api/v2/homes/cover_view/fetch: the details of a home of the list, found again from its
    // listing id ("<place id>-<home>") and priced for the asked stay (HomesDetailsRequest.dates).
    private fun homeDetails(call: BackendAnswers.Call): JsonElement? {
        val body = call.body.asJsonObject
        val listingId = body.get("listingId").asString
        val stayDates = gson.fromJson(body.get("dates"), StayDates::class.java)
        val (listing, price) = detailsOf(listingId, stayDates, call.currency ?: "USD") ?: return null
        return gson.toJsonTree(
            HomesDetailsResponse(
                listing = listing,
                booking = HomesDetailsBooking(
                    price = price,
                    checkoutLink = JsonObject().apply {
                        addProperty("url", CHECKOUT)
                        add("body", JsonObject().apply {
                            addProperty("listingId", listingId); add("stayDates", body.get("dates")); body.get("guests")?.let { add("guests", it) }
                        })
                    },
                ),
                detail = HomesDetail(
                    address = listing.neighborhood,
                    description = "${listing.name}, for up to 4 guests.",
                    amenities = AmenityDisplay(emptyList()),
                    banners = null,
                    reviews = emptyList(),
                ),
                trackingProperties = null,
                entryPoints = null,
                additionalContent = null,
            )
        )
    }

    /** The home [listingId] ("<place id>-<home>") of [HOMES] and its price for [stayDates]. */
    private fun detailsOf(listingId: String, stayDates: StayDates, currency: String): Pair<HomesDetailsListing, HomesDetailsPrice>? {
        val index = HOMES.indexOfFirst { (suffix, _) -> listingId.endsWith("-" + suffix.lowercase().replace(" ", "-")) }
        if (index < 0) return null
        val (suffix, nightly) = HOMES[index]
        val selection = listingId.removeSuffix("-" + suffix.lowercase().replace(" ", "-"))
        val (city, centre) = CITIES.entries.firstOrNull { selection.startsWith(it.key.lowercase().replace(" ", "-")) }
            ?.let { it.key to it.value } ?: (selection to Coordinates(0.0, 0.0))
        val nights = Days.daysBetween(stayDates.from, stayDates.until).days.coerceAtLeast(1)
        val total = price(nightly * nights, currency)
        val listing = HomesDetailsListing(
            id = listingId,
            name = "$city $suffix",
            importantInformation = null,
            location = AppHomesLocation(
                Coordinates(centre.lat + 0.005 * index, centre.lon + 0.005 * index),
                AppHomesLocationType.APPROXIMATE
            ),
            neighborhood = city,
            highlights = null,
            maxGuests = 4,
            fullAddress = null,
            propertyKind = null,
            media = listOf(HomesItemListingMedia(null, "$IMAGE_HOST/homes/$listingId.jpg", null, null, null)),
            checkInInfo = null,
            checkOutInfo = null,
            checkInInstructions = null,
            petFriendly = null,
            roomConfigurations = emptyList(),
            manager = null,
            contactManagerFormUrl = null,
            rating = null,
            wishlistId = null,
            wishlistName = null,
            feedbackLink = null,
        )
        return listing to HomesDetailsPrice(
            cancellationPolicy = null,
            paymentPolicy = null,
            nightly = price(nightly, currency),
            total = total,
            subTotal = total,
            fees = HomesDetailsFeesContainer(fees = emptyList(), total = price(0.0, currency)),
            savings = null,
            banners = null,
            useProminentTotalPrice = false,
        )
    }

    // PUT [CHECKOUT] (the details' checkout link; the app adds the main guest and payment method
    // it has to the body) opens the review of the home, the stay and its total; [QUOTE] (PUT or
    // POST: the review's own steps, with the body its state makes) answers the same review for the changed
    // choices, which replaces the open one. The review's state holds the body; its rows hand each
    // choice to the app's own screens and take the answer into that state: the dates
    // (HomesDatesAction, the homes dates picker), the guests (HomesGuestAction, the guests picker),
    // the main guest (Passenger.HomesSelect, the traveller picker, where a user with no stored
    // traveller adds one) and the payment method (Payment.Select, the saved cards; Payment.Create,
    // a new card through the card vault). Book sends that state to [BOOK]; it waits for a main
    // guest and a payment method.
    private fun checkout(call: BackendAnswers.Call, open: Boolean): JsonElement? {
        val body = call.body.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        val listingId = body.get("listingId")?.asString ?: return null
        val stayDates = gson.fromJson(body.get("stayDates"), StayDates::class.java) ?: return null
        val (suffix, nightly) = HOMES.firstOrNull { (suffix, _) -> listingId.endsWith("-" + suffix.lowercase().replace(" ", "-")) } ?: return null
        val selection = listingId.removeSuffix("-" + suffix.lowercase().replace(" ", "-"))
        val city = CITIES.keys.firstOrNull { selection.startsWith(it.lowercase().replace(" ", "-")) } ?: selection
        val nights = Days.daysBetween(stayDates.from, stayDates.until).days.coerceAtLeast(1)
        val currency = call.currency ?: "USD"
        val guests = body.get("guests")?.takeIf { it.isJsonObject }?.let { gson.fromJson(it, Guests::class.java) } ?: Guests(2, false, 0)
        val guest = body.get("guest")?.takeIf { it.isJsonObject }?.let { gson.fromJson(it, MainGuest::class.java) }
        val payment = body.get("paymentMethod")?.takeIf { it.isJsonObject }?.let { gson.fromJson(it, RemoteUIPaymentMethod::class.java) }
        // Each picker's answer goes into the review's state, which then asks for the review again.
        fun choose(variable: String) = listOf(
            Deferred.Value<Action>(ExpressibleActionUpdateFromUI(variable)), Deferred.Value<Action>(submit(QUOTE, fromState()))
        )
        val rows = listOf(
            row("checkout-0", "$city $suffix"),
            line("checkout-dates", "Dates", "${stayDates.from} to ${stayDates.until}, $nights night(s)", ExpressibleActionNativeFlightsActionHomesDatesAction(
                ExpressibleActionNativeFlightsActionHomesDatesActionDatesActionHomesDatesSelect(choose("stayDates"), stayDates.from, stayDates.until)
            )),
            line("checkout-guests", "Guests", "${guests.adults} adult(s)" + if (guests.children > 0) ", ${guests.children} child(ren)" else "",
                ExpressibleActionNativeFlightsActionHomesGuestAction(ExpressibleActionNativeFlightsActionHomesGuestActionGuestActionHomesSelect(
                    choose("guests"), Action.Native.FlightsAction.HomesGuestAction.GuestAction.GuestInfo(guests.adults, guests.children, guests.isPetFriendly, false), 4, 0
                ))),
            line("checkout-guest", "Main guest", guest?.let { listOfNotNull(it.givenName, it.middleName, it.surname).joinToString(" ") } ?: "Choose",
                ExpressibleActionNativeFlightsActionPassenger(ExpressibleActionNativeFlightsActionPassengerPassengerActionHomesSelect(
                    choose("guest"), null, body.get("guest")?.takeIf { it.isJsonObject }?.asJsonObject?.get("id")?.takeIf { it.isJsonPrimitive }?.asString
                ))),
            line("checkout-payment", "Payment", payment?.let { "${it.brand} ending in ${it.last4digits}" } ?: "Choose",
                ExpressibleActionNativeFlightsActionPayment(ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect(choose("paymentMethod"), false, null, payment?.id))),
            line("checkout-card", "New card", "Add", ExpressibleActionNativeFlightsActionPayment(ExpressibleActionNativeFlightsActionPaymentPaymentActionCreate(choose("paymentMethod")))),
            row("checkout-total", "Total: ${price(nightly * nights, currency).text}"),
            // Book sends the review's state on to [BOOK].
            container("checkout-book", ExpressibleComponentPrimaryButton(
                action = listOf(Deferred.Value<Action>(submit(BOOK, fromState()))),
                backgroundColor = null, border = null, contentId = null, disabled = guest == null || payment == null, image = null, margin = null,
                style = Shared.Button.Style.Strong, textColor = null, title = "Book"
            )),
        )
        val review = Screen(
            content = ExpressibleScreenContentTable(
                backgroundColor = null, contentId = null, extendsContentBelowNavigation = null, footer = null, header = null,
                navigation = navigation("Review your stay"), sections = listOf(ExpressibleScreenSection(rows, null)), trackingProperties = null
            ),
            identifier = "homesCheckout"
        )
        val state = JsonObject().apply { STATE.forEach { key -> add(key, body.get(key) ?: JsonNull.INSTANCE) } }
        return remoteUiGson.toJsonTree(
            Flow(
                identifier = "homesCheckout", data = JsonObject(), screens = listOf(review), state = state,
                action = Expressible.Value(if (open) listOf(Deferred.Value<Action>(ExpressibleActionPush(Expressible.Value(review.identifier)))) else emptyList()),
                entryPoints = null, contentId = null, trackingProperties = null
            )
        )
    }

    /** The review's state, as a body of its values: the home, the stay, the guests, the main guest and the payment method. */
    private val STATE = listOf("listingId", "stayDates", "guests", "guest", "paymentMethod")

    private fun fromState() = JsonObject().apply {
        STATE.forEach { key -> add(key, remoteUiGson.toJsonTree(Expression.Variable(Expressible.Value(key)), Expression::class.java)) }
    }

    /** A row naming a choice of the review and what is chosen; tapping it asks the app for the choice ([native]). */
    private fun line(identity: String, label: String, chosen: String, native: Action.Native.FlightsAction) = container(identity, ExpressibleComponentRow(
        accessory = null, action = listOf(Deferred.Value<Action>(ExpressibleActionNative(native))), alignment = Alignment.Center,
        content = listOf(ExpressibleContentLineItem(label, Either.Left(Legacy.TextStyle.Regular), chosen)), contentId = null,
        illustration = null, leadingAccessory = null, spacing = null, style = ExpressibleComponentRowStylePlain(backgroundColor = null)
    ))

    /** Writes the remote-UI models as the app's flow loader reads them (plain values, no expressions). */
    private val remoteUiGson = GsonBuilder().registerRemoteUiAdapters(false).create()

    private fun navigation(title: String?) = ExpressibleScreenNavigation(
        _title = Expressible.Value(title), _left = Expressible.Value(null), _right = Expressible.Value(null),
        _content = Expressible.Value(null), _backgroundColor = Expressible.Value(null), _tintColor = Expressible.Value(null),
        _hidden = Expressible.Value(null), _hairline = Expressible.Value(null)
    )

    private fun row(identity: String, text: String) = container(identity, ExpressibleComponentPrimaryText(
        alignment = HorizontalAlignment.Leading, color = null, content = text, numberOfLines = null,
        style = Either.Left(Legacy.TextStyle.Regular)
    ))

    private fun container(identity: String, component: Component) = ExpressibleComponentContainer(
        component = component,
        contentId = null, expansionContext = null, identity = identity, margin = null,
        onAdImpression = null, onAdInsertion = null, onSeen = null, onVisible = null, trackingProperties = null
    )

    /** A remote-UI submit of [body] to [url]; the answer is a flow the app shows next. */
    private fun submit(url: String, body: JsonObject) = ExpressibleActionSubmit(
        Expressible.Value(url), Expressible.Value(null), Expressible.Value(false), Expressible.Value(body),
        Expressible.Value(null), Expressible.Value(null), Expressible.Value(null), Expressible.Value(null)
    )

    /** The user's homes bookings by reservation id, in the order made. */
    private val storedReservations = ConcurrentHashMap<String, MutableMap<String, TripReservation>>()

    private fun reservations(call: BackendAnswers.Call): MutableMap<String, TripReservation> =
        storedReservations.getOrPut(call.userId ?: "") { java.util.Collections.synchronizedMap(LinkedHashMap()) }

    // [BOOK] (PUT or POST: the review's Book button, with the review's state: the home, the stay, its
    // guests, the main guest and the payment method chosen in the review): books the stay for the
    // user and charges the card. The answer continues the checkout's flow with a screen confirming
    // it: View your booking opens the booking's trip summary (the app's homesBooking funnel), and
    // Done refreshes the user's bookings in the app (PurchaseComplete) and closes the flow, back to
    // the home's page. Without a main guest or a payment method nothing is booked.
    private fun book(call: BackendAnswers.Call): JsonElement? {
        val body = call.body.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        val listingId = body.get("listingId")?.asString ?: return null
        val stayDates = gson.fromJson(body.get("stayDates"), StayDates::class.java) ?: return null
        val guest = body.get("guest")?.takeIf { it.isJsonObject }?.let { gson.fromJson(it, MainGuest::class.java) } ?: return null
        val payment = body.get("paymentMethod")?.takeIf { it.isJsonObject }?.let { gson.fromJson(it, RemoteUIPaymentMethod::class.java) } ?: return null
        val guests = body.get("guests")?.takeIf { it.isJsonObject }?.let { gson.fromJson(it, Guests::class.java) } ?: Guests(1, false, 0)
        val currency = call.currency ?: "USD"
        val (listing, price) = detailsOf(listingId, stayDates, currency) ?: return null
        val id = "homes-booking-${java.util.UUID.randomUUID()}"
        reservations(call)[id] = TripReservation(
            reservationId = id, paymentCurrency = currency, guestsSelection = guests, listingData = listing,
            status = TripStatus.Confirmed, createdAt = org.joda.time.DateTime.now().toString(), contactSupportLink = null,
            mainGuest = guest, pricing = price, policies = null, stayPeriod = stayDates, merchantPointOfSale = null,
            additionalContent = null
        )
        val funnel = JsonObject().apply { addProperty("funnel", "homesBooking"); addProperty("bookingId", id) }
        val done = listOf(Deferred.Value<Action>(ExpressibleActionNative(Action.Native.FlightsAction.PurchaseComplete)), Deferred.Value<Action>(ExpressibleActionTearDown(url = null)))
        val booked = Screen(
            content = ExpressibleScreenContentTable(
                backgroundColor = null, contentId = null, extendsContentBelowNavigation = null, footer = null, header = null,
                navigation = navigation("Booked"),
                sections = listOf(ExpressibleScreenSection(listOf(
                    row("booked-0", "${listing.name} is booked for ${stayDates.from} to ${stayDates.until}."),
                    row("booked-1", "${guest.givenName} ${guest.surname} is the main guest; ${price.total.text} is paid with the ${payment.brand} ending in ${payment.last4digits}."),
                    container("booked-trip", ExpressibleComponentPrimaryButton(
                        action = listOf(Deferred.Value<Action>(ExpressibleActionNative(ExpressibleActionNativeFlightsActionFunnel(funnel, true)))),
                        backgroundColor = null, border = null, contentId = id, disabled = null, image = null, margin = null,
                        style = Shared.Button.Style.Flat, textColor = null, title = "View your booking"
                    )),
                    container("booked-done", ExpressibleComponentPrimaryButton(
                        action = done, backgroundColor = null, border = null, contentId = null, disabled = null, image = null, margin = null,
                        style = Shared.Button.Style.Strong, textColor = null, title = "Done"
                    )),
                ), null)),
                trackingProperties = null
            ),
            identifier = "homesBooked"
        )
        return remoteUiGson.toJsonTree(
            Flow(
                identifier = "homesCheckout", data = JsonObject(), screens = listOf(booked), state = JsonObject(),
                action = Expressible.Value(listOf(Deferred.Value<Action>(ExpressibleActionPush(Expressible.Value(booked.identifier))))),
                entryPoints = null, contentId = null, trackingProperties = null
            )
        )
    }

    private fun price(value: Double, currency: String) =
        PriceDTO(currency, if (currency == "USD") "$${value.toInt()}" else "${value.toInt()} $currency", value, value)

    /** Where the details' checkout link points: the homes booking flow of this backend. */
    private const val CHECKOUT = "/api/v2/homes/checkout"

    /** Where the review's own steps ask for the review again, with their choices. */
    private const val QUOTE = "/api/v2/homes/checkout/quote"

    /** Where the review's Book button sends the stay: the homes booking of this backend. */
    private const val BOOK = "/api/v2/homes/book"

    private val RESERVATION = Regex("/api/v2/homes/trip_summary/reservations/([^/]+)")

    private val WISHLIST = Regex("/api/v2/homes/wishlists/([^/]+)(/update|/rename)?")
    private val WISHLIST_LISTING = Regex("/api/v2/homes/wishlists/([^/]+)/(add|delete)")

    private const val IMAGE_HOST = "https://images.travel.example"

    /** The homes each place has: name after the place's, nightly rate in the user's currency. */
    private val HOMES: List<Pair<String, Double>> = listOf(
        "Garden Loft" to 95.0,
        "Old Town Apartment" to 130.0,
        "River View House" to 210.0,
    )

    /** The homes list's filter section: the kinds of home, the last word of [HOMES]' names. */
    private const val PROPERTY_TYPE = "propertyType"
    private val KINDS: List<String> = HOMES.map { it.first.substringAfterLast(' ').lowercase() }

    /** The homes list's sort choices: token and label; the first is the default. */
    private val SORTS: List<Pair<String, String>> = listOf(
        "recommended" to "Recommended",
        "price_low" to "Lowest price",
        "price_high" to "Highest price",
    )

    /** City centres of the places the homes autocomplete offers (BackendAnswers.DESTINATIONS). */
    private val CITIES: Map<String, Coordinates> = mapOf(
        "Paris" to Coordinates(48.8566, 2.3522),
        "Lisbon" to Coordinates(38.7223, -9.1393),
        "London" to Coordinates(51.5074, -0.1278),
        "New York" to Coordinates(40.7128, -74.0060),
        "Montreal" to Coordinates(45.5017, -73.5673),
        "Tokyo" to Coordinates(35.6762, 139.6503),
    )
}
