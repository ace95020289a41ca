/*
 * Runs a location search screen as an MVI delegate. It keeps an InnerState and maps it into the
 * view State. Text from the view passes through textChangeSubject, is throttled, and is switched
 * to an autocomplete lookup or a default-suggestion lookup. Each result is queued as a function
 * that returns a new copy of the state. The streams are wired only when the Initialize effect's
 * callback is invoked, and that callback also seeds an empty query. Clicks on suggestions or on
 * recent searches update the shared HomesSearchContextManager and emit effects for the view to act
 * on.
 */
package com.eldevan.mountainview.homes.location.search.viewmodel

import android.location.Location
import com.eldevan.location.Coordinates
import com.eldevan.mountainview.homes.autocomplete.LocationAutocompleteStore
import com.eldevan.mountainview.homes.autocomplete.UserCoordinatesManager
import com.eldevan.mountainview.homes.autocomplete.model.LocationCategory
import com.eldevan.mountainview.homes.core.cache.RecentSearchesCacheManager
import com.eldevan.mountainview.homes.core.cache.model.RecentSearchSingular
import com.eldevan.mountainview.homes.location.landing.page.HomesLandingPageManager
import com.eldevan.mountainview.homes.location.search.HomesLocationPickerTracker
import com.eldevan.mountainview.homes.location.search.mapper.categories.AutocompleteCategoriesMapper
import com.eldevan.mountainview.homes.location.search.mapper.recent.RecentSearchMapper
import com.eldevan.mountainview.homes.location.search.model.LoadState
import com.eldevan.mountainview.homes.location.search.model.LocationPickerOptions
import com.eldevan.mountainview.homes.model.autocomplete.LocationOption
import com.eldevan.mountainview.homes.model.autocomplete.LocationType
import com.eldevan.mountainview.homes.model.autocomplete.LocationWithType
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.search.core.manager.HomesSearchContextManager
import com.eldevan.mountainview.homes.ui.core.model.LocationPermission
import com.eldevan.mountainview.homes.ui.core.model.RemoteUIEntryPoint
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.remote_ui.android.configureEntryPoints
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.models.components.ComponentContainer
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import java.util.concurrent.TimeUnit

class HomesSearchViewModelDelegate(
        private val autocompleteStore: LocationAutocompleteStore,
        private val recentSearchesCacheManager: RecentSearchesCacheManager,
        private val searchContextManager: HomesSearchContextManager,
        private val mapper: AutocompleteCategoriesMapper,
        private val recentSearchesMapper: RecentSearchMapper,
        private val locationPickerTracker: HomesLocationPickerTracker,
        private val userCoordinatesManager: UserCoordinatesManager,
        private val landingPageManager: HomesLandingPageManager,
        private val flowCoordinator: FlowCoordinator
) : BaseMviDelegate<HomesSearchViewModelDelegate.InnerState, HomesLocationSearchView.State, HomesLocationSearchView.Effect>() {

    /**
     * Immutable state: each update below returns a copy inside withEffects, so fields not named in
     * the copy keep their previous values.
     */
    data class InnerState(
            val loadState: LoadState,
            val categories: List<LocationCategory>,
            val recentSearches: List<RecentSearchSingular>,
            val guestCount: HomesGuests,
            val locationPermission: LocationPermission,
            val userLocation: Location?,
            val remoteUIEnvironment: RemoteUIEnvironment?,
            val entryPointsData: Map<String, List<ComponentContainer>>
    ) {
        companion object {
            /**
             * Starting state: LoadState.NONE makes mapState show an empty option list until the
             * first lookup finishes, and there is no location or remote UI environment yet.
             */
            val empty = InnerState(
                    LoadState.NONE,
                    emptyList(),
                    emptyList(),
                    HomesGuests.DEFAULT,
                    LocationPermission.Unknown,
                    null,
                    null,
                    emptyMap()
            )
        }
    }

    /**
     * Built with dispatch, so calling it queues a change that keeps the state as it is and emits
     * CloseScreenClicked.
     */
    private val onCloseScreen: () -> Unit = dispatch { withEffects(this, HomesLocationSearchView.Effect.CloseScreenClicked) }

    /**
     * Latest location services flag, pushed by the callback handed over in the
     * ListenToLocationServicesStatus effect; being a BehaviorSubject, it replays the last value to
     * new subscribers.
     */
    private val locationServiceStatus: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Permission reported by the view; InitializeCallback reads it with distinctUntilChanged, so
     * reporting the same permission twice produces no new state.
     */
    private val locationPermissionsStatus: BehaviorSubject<LocationPermission> = BehaviorSubject.create()

    /**
     * Source of search queries; it keeps the last query so onLocationFound can re-emit it, falling
     * back to an empty string if nothing was typed yet.
     */
    private val textChangeSubject: BehaviorSubject<String> = BehaviorSubject.create()

    // Re-emits the current query so that results are refreshed for the new coordinates.
    private val onLocationFound: (Location) -> Unit = { location ->
        userCoordinatesManager.updateCoordinates(
                Coordinates(location.latitude, location.longitude)
        )
        textChangeSubject.onNext(textChangeSubject.value ?: "")
    }

    /**
     * The posted function ignores the state it receives and only forwards a non-null query, so a
     * null query leaves the current search untouched.
     */
    private val onNewQuery: (String?) -> Unit = { query ->
        post(Observable.just<(InnerState) -> Unit> { if (query != null) textChangeSubject.onNext(query) })
    }

    /**
     * Decides whether the view shows its delete control, e.g. "a" gives true and "" gives false.
     */
    private val shouldShowDelete = { query: String -> query.isNotEmpty() }

    /**
     * First change: the empty state plus two effects, Initialize, whose callback wires every
     * stream, and a request to report location services status to onLocationServiceStatusChange.
     */
    override val initialChange: Change<InnerState, HomesLocationSearchView.Effect> = withEffects(
            InnerState.empty,
            HomesLocationSearchView.Effect.Initialize(InitializeCallback()),
            HomesLocationSearchView.Effect.ListenToLocationServicesStatus(::onLocationServiceStatusChange)
    )

    /**
     * Rebuilt from InnerState on every change; the query text is always passed as an empty string,
     * and the option list depends only on loadState.
     */
    override fun mapState(innerState: InnerState) = HomesLocationSearchView.State(
            innerState.remoteUIEnvironment?.let {
                // The header entry point uses the first RemoteUIEntryPointIdentifier and is null
                // unless both the environment and the data for that identifier are present.
                innerState.entryPointsData[RemoteUIEntryPointIdentifier.values().first().value]?.let { entrypoint ->
                    RemoteUIEntryPoint(
                        it,
                        entrypoint,
                        RemoteUIEntryPointIdentifier.values().first().value
                    )
                }
            },
            innerState.remoteUIEnvironment?.let {
                // Same null rule as the header, keyed by BODY.
                innerState.entryPointsData[RemoteUIEntryPointIdentifier.BODY.value]?.let { entrypoint ->
                    RemoteUIEntryPoint(
                        it,
                        entrypoint,
                        RemoteUIEntryPointIdentifier.BODY.value
                    )
                }
            },
            "",
            onNewQuery,
            shouldShowDelete,
            when (innerState.loadState) {
                // Recent searches are mapped first, with date clicks routed to onDateClicked, then
                // passed with the categories to the categories mapper, which builds the single
                // option list.
                LoadState.RESULTS ->
                    recentSearchesMapper.map(innerState.recentSearches, ::onDateClicked).let {
                        mapper.map(innerState.categories, it, ::onAutoCompletedLocationClicked)
                    }
                // NO_RESULTS and ERROR each give one placeholder option; NONE and any other state
                // give an empty list.
                LoadState.NO_RESULTS -> listOf(LocationPickerOptions.EmptyView)
                LoadState.ERROR -> listOf(LocationPickerOptions.ErrorView)
                else -> emptyList()
            },
            onCloseScreen,
            ::onLocationPermissionChanged,
            onLocationFound
    )

    private fun onLocationServiceStatusChange(isEnabled: Boolean) {
        locationServiceStatus.onNext(isEnabled)
    }

    /**
     * Reaches InnerState only through the subscription set up in InitializeCallback.
     */
    private fun onLocationPermissionChanged(permission: LocationPermission) {
        locationPermissionsStatus.onNext(permission)
    }

    /**
     * Handles a recent search picked with dates; a null guestCount keeps whatever guests the
     * search context already holds.
     */
    private fun onDateClicked(locationOption: LocationOption, travelDates: TravelDates, guestCount: HomesGuests?) {
        // Runs inside a queued reducer that receives the current state as it and returns that
        // state unchanged with a single effect.
        enqueue {
            if (guestCount != null) {
                searchContextManager.updateGuestCount(guestCount)
            }
            // Order is guests, dates, tracking, then location, and the emitted effect carries the
            // same LocationWithType that was selected.
            searchContextManager.selectTravelDates(travelDates)
            locationPickerTracker.trackRecentLocationWithDateClicked(travelDates, locationOption.collectionType)
            // Tagged Cached, while onAutoCompletedLocationClicked tags its picks AutoCompleted.
            val locationWithType = LocationWithType(locationOption, LocationType.Cached)
            searchContextManager.selectLocation(locationWithType)
            withEffects(it, HomesLocationSearchView.Effect.CachedLocationAndDateSelected(locationWithType, travelDates))
        }
    }

    /**
     * The tracked length is taken from the trimmed label, e.g. "  Rome " counts as 4.
     */
    private fun onAutoCompletedLocationClicked(locationOption: LocationOption) {
        enqueue {
            locationPickerTracker.trackSearchSuggestionClicked(
                    locationOption.label.trim().length,
                    locationOption.collectionType
            )
            val locationWithType = LocationWithType(locationOption, LocationType.AutoCompleted)
            searchContextManager.selectLocation(locationWithType)
            withEffects(it, HomesLocationSearchView.Effect.SelectLocation(locationWithType))
        }
    }

    private inner class InitializeCallback : () -> Unit {
        override fun invoke() {
            // Turns each distinct permission into a state update.
            locationPermissionsStatus
                    .distinctUntilChanged()
                    .subscribeOn(Schedulers.io())
                    .map { permission ->
                        { state: InnerState -> withEffects(state.copy(locationPermission = permission)) }
                    }
                    .enqueue()

            // Searches for the latest query at most once every 300 ms while the user types.
            textChangeSubject
                    .subscribeOn(Schedulers.io())
                    .throttleLatest(300, TimeUnit.MILLISECONDS)
                    .switchMap { queryString ->
                        (
                            if (queryString.isNotEmpty()) {
                                // Non-empty query: searches near the latest coordinates. If no
                                // coordinates arrive or that search is empty, switchIfEmpty
                                // repeats the search without coordinates. Empty categories give
                                // NO_RESULTS, otherwise RESULTS, and an error becomes ERROR
                                // instead of ending the outer stream. The enclosing switchMap
                                // drops the lookup for an older query as soon as a newer one
                                // arrives.
                                userCoordinatesManager
                                    .getLatestCoordinates()
                                    .subscribeOn(Schedulers.io())
                                    .flatMap { coordinates -> autocompleteStore.findLocationsByLabel(queryString, coordinates) }
                                    .switchIfEmpty(
                                        autocompleteStore.findLocationsByLabel(queryString, null)
                                    )
                                    .map { options -> options.categories }
                                    .map { categories ->
                                        { state: InnerState ->
                                            withEffects(
                                                state.copy(
                                                    loadState = if (categories.isEmpty()) LoadState.NO_RESULTS else LoadState.RESULTS,
                                                    categories = categories
                                                )
                                            )
                                        }
                                    }
                                    .onErrorReturn { { state: InnerState -> withEffects(state.copy(loadState = LoadState.ERROR)) } }
                            } else {
                                // Empty query: default suggestions, with the same coordinate
                                // fallback, are zipped with recent searches, so the state changes
                                // only once both have emitted, and loadState is RESULTS even if
                                // both lists are empty.
                                userCoordinatesManager
                                    .getLatestCoordinates()
                                    .subscribeOn(Schedulers.io())
                                    .flatMap { coordinates -> autocompleteStore.getDefaultSuggestions(coordinates) }
                                    .switchIfEmpty(autocompleteStore.getDefaultSuggestions(null))
                                    .zipWith(recentSearchesCacheManager.getRecentSearches()) { suggestions, recentSearches ->
                                        { state: InnerState ->
                                            withEffects(
                                                state.copy(
                                                    loadState = LoadState.RESULTS,
                                                    categories = suggestions.categories,
                                                    recentSearches = recentSearches
                                                )
                                            )
                                        }
                                    }
                                    .onErrorReturn { { state: InnerState -> withEffects(state.copy(loadState = LoadState.ERROR)) } }

                            }
                        ).toObservable()
                    }
                    .enqueue()

            // Seeds the empty query, so the first screen loads default suggestions together with
            // recent searches.
            textChangeSubject.onNext("")

            // A null guest value falls back to HomesGuests.DEFAULT before it is stored.
            searchContextManager.observeGuests
                    .map { it ?: HomesGuests.DEFAULT }
                    .asObservable()
                    .subscribeOn(Schedulers.io())
                    .map { guests ->
                        { state: InnerState -> withEffects(state.copy(guestCount = guests)) }
                    }
                    .enqueue()

            locationPickerTracker.trackViewedSearch()

            // Landing page emissions leave the state as it is; each one still yields a change with
            // no effects.
            landingPageManager.observeLandingPage()
                    .map { { state: InnerState -> withEffects(state) } }
                    .enqueue()

            // A separate subscription, so recent searches reach the state even when no empty-query
            // lookup is running.
            recentSearchesCacheManager.getRecentSearches()
                    .map { recentSearches ->
                        { state: InnerState -> withEffects(state.copy(recentSearches = recentSearches)) }
                    }
                    .enqueue()

            // Requests entry points for every identifier on the computation scheduler and stores
            // the environment and data that mapState reads.
            flowCoordinator.configureEntryPoints(
                    RemoteUIEntryPointIdentifier.values().map(RemoteUIEntryPointIdentifier::value)
            )
                    .subscribeOn(Schedulers.computation())
                    .map { entryPointsData ->
                        { state: InnerState -> withEffects(state.copy(remoteUIEnvironment = entryPointsData.environment, entryPointsData = entryPointsData.entryPointsData)) }
                    }
                    .enqueue()

        }
    }
}
