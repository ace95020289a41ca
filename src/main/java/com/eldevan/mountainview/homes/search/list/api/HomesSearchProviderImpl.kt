/*
 * Runs homes searches by location id, by map bounding box and by follow-up page token, and
 * publishes the resulting list through one BehaviorSubject that getHomesList exposes. Each
 * response first syncs per-listing wishlist membership into local storage inside a transaction;
 * only then is it mapped to domain models and pushed to the subject. The Observables returned by
 * the fetch methods carry only loading, success or error state, never the list itself. Map
 * searches reuse the session token of the currently published list, and next-page fetches append
 * to that list, so both rely on an earlier search having been published.
 */
package com.eldevan.mountainview.homes.search.list.api

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.eldevan.api.Experimental
import com.eldevan.api.toApiModel
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.toLoadableData
import com.eldevan.location.Coordinates
import com.eldevan.mountainview.homes.core.database.transaction.TransactionExecutor
import com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
import com.eldevan.mountainview.homes.core.tracking.PlaceTrackable
import com.eldevan.mountainview.homes.model.api.model.request.Guests
import com.eldevan.mountainview.homes.model.api.model.request.toStayDates
import com.eldevan.mountainview.homes.model.api.model.response.list.item.HomesItem
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.search.list.HomesSearchProvider
import com.eldevan.mountainview.homes.search.list.api.model.request.CoordinatesDescriptor
import com.eldevan.mountainview.homes.search.list.api.model.request.CoordinatesSelection
import com.eldevan.mountainview.homes.search.list.api.model.request.SearchHomesByCoordinatesRequest
import com.eldevan.mountainview.homes.search.list.api.model.request.SearchHomesFollowUpRequest
import com.eldevan.mountainview.homes.search.list.api.model.request.SearchHomesRequest
import com.eldevan.mountainview.homes.search.list.api.model.response.HomesSearchNextPageResponse
import com.eldevan.mountainview.homes.search.list.api.model.response.HomesSearchResponse
import com.eldevan.mountainview.homes.search.list.api.model.response.Refinement
import com.eldevan.mountainview.homes.search.list.model.data.HomesList
import com.eldevan.mountainview.homes.search.list.model.data.HomesListPage
import com.eldevan.mountainview.homes.search.list.model.data.Location
import com.eldevan.mountainview.homes.search.list.model.data.LocationLabelType
import com.eldevan.mountainview.homes.search.list.model.data.RefinementSelections
import com.eldevan.mountainview.homes.search.list.model.data.getJson
import com.eldevan.mountainview.homes.search.list.model.error.HomesSearchError
import com.eldevan.mountainview.homes.wishlist.core.HomesWishlistStore
import com.eldevan.mountainview.homes.wishlist.core.model.Wishlist
import com.eldevan.tracking.event.Trackable
import com.eldevan.utils.Option
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The default subject is created without an initial value, so its value is null until the first
 * search publishes, and an empty Option after clear.
 */
class HomesSearchProviderImpl(
    private val api: HomesSearchApi,
    private val mapper: Mapper,
    private val gson: Gson,
    private val globalTrackingPropertiesProvider: GlobalTrackingPropertiesProvider,
    private val homesWishlistStore: HomesWishlistStore,
    private val transactionExecutor: TransactionExecutor,
    private val homesListSubject: BehaviorSubject<Option<HomesList>> = BehaviorSubject.create(),
) : HomesSearchProvider {
    override fun fetchInitialHomesList(
        location: Location,
        travelDates: TravelDates,
        guests: HomesGuests,
        selections: RefinementSelections?,
        trackable: Trackable?
    ): Observable<LoadableData<Unit, Unit, HomesSearchError>> {
        // A location search sends the location id as a JSON primitive listing selection and
        // carries no session token, so it always starts a fresh session.
        val request = createRequest(
            selection = JsonPrimitive(location.locationId),
            dates = travelDates,
            guests = guests,
            selections = selections,
            trackable = trackable
        )
        // The doOnSuccess step runs before mapping, so local wishlist state is already written
        // when observers see the new list. The second map returns Unit after publishing, and
        // toLoadableData turns any error into a HomesSearchError, using an empty message when the
        // throwable has none.
        return api.searchHomes(request)
            .doOnSuccess { response ->
                updateLocalStorage(response.listing, travelDates, guests)
            }
            .map { response -> mapper.mapSearchResponse(response, LocationLabelType.LOCATION_NAME) }
            .map { homesListSubject.onNext(Option(it)) }
            .toLoadableData(Unit) { HomesSearchError(it.message.orEmpty()) }
    }

    override fun fetchInitialHomesList(
        southWest: Coordinates,
        northEast: Coordinates,
        travelDates: TravelDates,
        guests: HomesGuests,
        selections: RefinementSelections?,
        trackable: Trackable?
    ): Observable<LoadableData<Unit, Unit, HomesSearchError>> {
        // The bounding box is serialized into a JSON tree so it fills the same listing-selection
        // slot that a location search fills with a primitive id.
        val selection = createSelection(southWest, northEast)
        // Both hops can be null: the subject has no value before the first search, and its Option
        // is empty after clear. In either case a null token is sent instead of continuing the
        // previous session.
        val sessionToken = homesListSubject.value?.value?.page?.sessionToken
        val request = createMapRequest(selection, travelDates, guests, sessionToken, selections, trackable)
        return api.searchHomesByCoordinates(request)
            .doOnSuccess { response ->
                updateLocalStorage(response.listing, travelDates, guests)
            }
            .map { response -> mapper.mapSearchResponse(response, LocationLabelType.MAP_AREA) }
            .map { homesListSubject.onNext(Option(it)) }
            .toLoadableData(Unit) { HomesSearchError(it.message.orEmpty()) }
    }

    /**
     * Both tokens come from the caller, normally from the page of the list published last.
     */
    override fun fetchNextPage(
        nextPageToken: String,
        sessionToken: String,
        travelDates: TravelDates,
        guests: HomesGuests
    ): Observable<LoadableData<Unit, Unit, HomesSearchError>> {
        val request = SearchHomesFollowUpRequest(
            nextPageToken = nextPageToken,
            sessionToken = sessionToken
        )
        return api.searchHomesFollowUp(request)
            .doOnSuccess { response ->
                updateLocalStorage(response.listing, travelDates, guests)
            }
            .map(mapper::mapPageResponse)
            .map { nextPage ->
                // Merge the fetched page into the currently published list
                homesListSubject.value?.let { current ->
                    val homesList = current.value
                    // Nothing is published if the subject has never emitted. If the current Option
                    // is empty, Option(null) is emitted again, and getHomesList filters it out.
                    // For example, 20 current items plus 20 fetched items give 40 items in request
                    // order. Tracking properties and both tokens are replaced by the new page's
                    // values, and every other field is kept.
                    homesListSubject.onNext(
                        Option(
                            homesList?.copy(
                                page = homesList.page.copy(
                                    homesItems = homesList.page.homesItems + nextPage.homesItems,
                                    trackingProperties = nextPage.trackingProperties,
                                    nextPageToken = nextPage.nextPageToken,
                                    sessionToken = nextPage.sessionToken
                                )
                            )
                        )
                    )
                }
                // Unit is returned whether or not a merge happened, so the caller sees success
                // even when there was no list to extend.
                Unit
            }
            .toLoadableData(Unit) { HomesSearchError(it.message.orEmpty()) }
    }

    /**
     * Empty Options are filtered out, so clear sends subscribers nothing. A new subscriber gets
     * the latest list at once only when the subject currently holds a non-empty Option. Equal
     * consecutive lists are emitted once.
     */
    override fun getHomesList(): Observable<HomesList> =
        homesListSubject.filter { it.value != null }.map<HomesList> { it.value }.distinctUntilChanged()

    private fun createRequest(
        selection: JsonElement,
        dates: TravelDates,
        guests: HomesGuests,
        selections: RefinementSelections?,
        trackable: Trackable?
    ): SearchHomesRequest {
        // Refinement stays null when no selections are given. Tracking properties are sent only
        // when the trackable is a PlaceTrackable; any other trackable, or null, sends none.
        return SearchHomesRequest(
            listingSelection = selection,
            stayDates = dates.toStayDates(),
            guests = Guests(guests.adults, guests.isPetFriendly, guests.children),
            refinement = selections?.let {
                // Filter selections are serialized through getJson and wrapped in
                // Experimental.Success, and the sorting token is passed through unchanged.
                Refinement(
                    selection = Experimental.Success(it.filterSelections.getJson()),
                    sort = it.sortingToken
                )
            },
            trackingProperties = (trackable as? PlaceTrackable)?.trackingProperties
        )
    }

    private fun createMapRequest(
        selection: JsonElement,
        dates: TravelDates,
        guests: HomesGuests,
        sessionToken: String?,
        selections: RefinementSelections?,
        trackable: Trackable?
    ): SearchHomesByCoordinatesRequest {
        // Mirrors createRequest field for field and adds the session token, which may be null.
        return SearchHomesByCoordinatesRequest(
            listingSelection = selection,
            stayDates = dates.toStayDates(),
            guests = Guests(guests.adults, guests.isPetFriendly, guests.children),
            refinement = selections?.let {
                Refinement(
                    selection = Experimental.Success(it.filterSelections.getJson()),
                    sort = it.sortingToken
                )
            },
            trackingProperties = (trackable as? PlaceTrackable)?.trackingProperties,
            sessionToken = sessionToken,
        )
    }

    override fun clear() {
        // Emitting an empty Option instead of leaving the old list in place makes the next map
        // search start without a session token.
        homesListSubject.onNext(Option(null))
    }

    override fun updateMapSessionId(sessionId: String?) {
        // Only forwards to the tracking provider; the published list and its session token are not
        // touched.
        globalTrackingPropertiesProvider.setMapSearchSessionId(sessionId)
    }

    private fun createSelection(southWest: Coordinates, northEast: Coordinates): JsonElement {
        return gson.toJsonTree(
            CoordinatesSelection(
                CoordinatesDescriptor(
                    southWest.toApiModel(),
                    northEast.toApiModel()
                )
            )
        )
    }

    /**
     * A null listing is treated as empty, so no store calls are made.
     */
    private fun updateLocalStorage(details: List<HomesItem>?, travelDates: TravelDates, guests: HomesGuests) {
        // All per-item store writes of one response run inside a single transaction.
        transactionExecutor.executeInTransaction {
            details.orEmpty().forEach { item ->
                val wishlistId = item.listing.wishlistId
                val wishlistName = item.listing.wishlistName

                if (wishlistId != null)
                    // A listing with a wishlist id is added to that wishlist. A listing without
                    // one is removed through deleteFromWishlist, so the store follows each server
                    // response.
                    homesWishlistStore.addToWishlist(wishlistId, item.listing.id)
                else
                    homesWishlistStore.deleteFromWishlist(item.listing.id)

                if (wishlistName != null && wishlistId != null)
                    // A Wishlist record is written only when both id and name are present, stamped
                    // with this search's dates and guests. For example, an id with a null name
                    // adds the listing but writes no Wishlist record.
                    homesWishlistStore.addWishlist(Wishlist(wishlistId, null, wishlistName, travelDates, guests))
            }
        }

    }

    /**
     * The location search maps with LOCATION_NAME and the map search with MAP_AREA.
     * mapPageResponse produces only a page, which fetchNextPage merges into the current list.
     */
    interface Mapper {
        fun mapPageResponse(response: HomesSearchNextPageResponse): HomesListPage
        fun mapSearchResponse(response: HomesSearchResponse, type: LocationLabelType): HomesList
    }
}
