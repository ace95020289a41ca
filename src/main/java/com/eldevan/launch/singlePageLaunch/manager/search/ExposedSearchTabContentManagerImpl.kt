/*
 * Builds the home screen's exposed-search tab content for hotels, flights, cars and homes, pairing
 * each product's most recent stored search with the user's current selection. Each recent-search
 * source logs failures and then completes, and it starts with Option.none() so its tab can emit
 * before any stored search arrives. The four tab streams are merged into one TabsContent stream.
 * Flight recent searches are reloaded whenever onHomeScreenShownSignal fires, and refresh() fires
 * it only after a flight search was executed. The setter methods forward edits to the car and
 * flight selection providers, and those edits return through the providers' userSelection streams.
 */
package com.eldevan.launch.singlePageLaunch.manager.search

import com.eldevan.air.api.route
import com.eldevan.air.autocomplete.AirAutocompleteProvider
import com.eldevan.air.autocomplete.CategoryType
import com.eldevan.air.autocomplete.Id
import com.eldevan.air.autocomplete.LocationCategory
import com.eldevan.air.autocomplete.LocationQuery
import com.eldevan.air.autocomplete.Query
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.search.search.FlightSearchExecutedProvider
import com.eldevan.api.data.Region
import com.eldevan.api.data.toApiModel
import com.eldevan.autocomplete.RecentSearchesProvider
import com.eldevan.ground.model.TimeSelection
import com.eldevan.launch.singlePageLaunch.HomePageExperimentsManager
import com.eldevan.logger.Logger
import com.eldevan.mountainview.homes.core.cache.model.RecentSearchSingular
import com.eldevan.mountainview.lodging.search.RecentSearchesCacheManager
import com.eldevan.rxjava.toObservable
import com.eldevan.utils.Option

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject

import kotlinx.coroutines.rx2.asObservable

/**
 * Constructor parameters without val are read only while the properties and init block below build
 * their streams.
 */
class ExposedSearchTabContentManagerImpl(
    hotelUserSelectionProvider: HotelUserSelectionProvider,
    private val flightUserSelectionProvider: FlightUserSelectionProvider,
    private val carsUserSelectionProvider: CarsUserSelectionProvider,
    carsRecentSearchesProvider: RecentSearchesProvider,
    hotelsRecentSearchesCacheManager: RecentSearchesCacheManager,
    homesRecentSearchesCacheManager: com.eldevan.mountainview.homes.core.cache.RecentSearchesCacheManager,
    homesUserSelectionProvider: HomesUserSelectionProvider,
    private val flightsAutocompleteProvider: AirAutocompleteProvider,
    regions: Observable<Map<Region.Id, Region>>,
    private val flightSearchExecutedProvider: FlightSearchExecutedProvider,
    private val logger: Logger,
    experimentsManager: HomePageExperimentsManager,
) : ExposedSearchTabContentManager {

    /**
     * Declared before flightsTab because flightsTab's initializer reads it. Seeding it with Unit
     * makes the first subscription load flight recent searches at once; each later onNext runs the
     * lookup again.
     */
    private val onHomeScreenShownSignal: BehaviorSubject<Unit> = BehaviorSubject.createDefault(Unit)

    /**
     * When no flight search has been executed, nothing is emitted, so the flights tab keeps its
     * last recent search.
     */
    override fun refresh() {
        if (flightSearchExecutedProvider.getWasSearchExecuted()) {
            onHomeScreenShownSignal.onNext(Unit)
        }
    }

    /**
     * Only the first entry of the ungrouped list is used. The pair of latest search option and
     * user selection is handed to mergeHotelsTabContent.
     */
    private val hotelsTab: Observable<TabsContent.HotelsTabContent> = Observables.combineLatest(
        hotelsRecentSearchesCacheManager.observeRecentSearchesUnGrouped()
            .toObservable()
            .flatMap { recentSearches -> recentSearches.firstOrNull().toObservable().map { Option(it) } }
            .onErrorResumeNext { err: Throwable ->
                logger.e("Error while getting Exposed Search most recent hotels search", err)
                // The failed source completes here, but startWith has already supplied
                // Option.none(), so combineLatest keeps using that value and the tab still follows
                // user selection changes.
                Observable.empty()
            }
            .startWith(Option.none()),
        hotelUserSelectionProvider.userSelection
    ).map { mergeHotelsTabContent(it) as TabsContent.HotelsTabContent }

    /**
     * Assigned in init after homesTab.
     */
    private val carsTab: Observable<TabsContent.CarsTabContent>

    /**
     * When the experiment flag is false, the selection is fixed to UserSelection.Flight.EMPTY, so
     * flight selection edits do not reach this tab. FlightsTabContentCombiner builds the tab from
     * the selection and the optional route, dates and travelers triple.
     */
    private val flightsTab: Observable<TabsContent.FlightsTabContent> = Observable.combineLatest(
        experimentsManager.isExposedSearchV2Available()
            .flatMap<UserSelection> {
                if (it) {
                    flightUserSelectionProvider.userSelection.asObservable()
                } else {
                    Observable.just(UserSelection.Flight.EMPTY)
                }
            },
        flightsMostRecentSearchObservable(regions)
            .onErrorResumeNext { err: Throwable ->
                logger.e("Error while getting Exposed Search most recent flights search", err)
                Observable.empty()
            }
            .startWith(Option.none()),
        FlightsTabContentCombiner<UserSelection, Option<Triple<Route, TravelDates, TravelersCount>>, TabsContent.FlightsTabContent>()
    )

    private val homesTab: Observable<TabsContent.HomesTabContent>

    /**
     * The helpers' results are cast to the Option streams that combineLatest needs here.
     */
    init {
        homesTab = Observables.combineLatest(
            homesRecentSearchesCacheManager
                .getRecentSearches()
                .toObservable()
                .flatMap { recentSearches ->
                    @Suppress("UNCHECKED_CAST")
                    homesMostRecentSearch(recentSearches) as Observable<Option<RecentSearchSingular>>
                }
                .onErrorResumeNext { err: Throwable ->
                    logger.e("Error while getting Exposed Search most recent homes search", err)
                    Observable.empty()
                }
                .startWith(Option.none()),
            experimentsManager.isExposedSearchV2Available()
                .flatMap {
                    if (it) {
                        // ofType drops any emitted selection that is not UserSelection.Homes.
                        homesUserSelectionProvider.userSelection.asObservable().ofType(UserSelection.Homes::class.java)
                    } else {
                        Observable.just(UserSelection.Homes.EMPTY)
                    }
                }
        ).map { mergeHomesTabContent(it) as TabsContent.HomesTabContent }
        carsTab = Observables.combineLatest(
            carsRecentSearchesProvider
                .observeRecentSearches()
                .toObservable()
                .flatMap { storedLocations ->
                    @Suppress("UNCHECKED_CAST")
                    carsRecentSearchFromStoredLocations(storedLocations as List<com.eldevan.autocomplete.LocationCategory>) as Observable<Option<TabsContent.CarsTabContent>>
                }
                .onErrorResumeNext { err: Throwable ->
                    logger.e("Error while getting Exposed Search most recent cars search", err)
                    Observable.empty()
                }
                .startWith(Option.none()),
            experimentsManager.isExposedSearchV2Available()
                .flatMap {
                    if (it) {
                        // As for homes, only UserSelection.Cars values pass, and with the flag
                        // false the tab sees Cars.EMPTY whatever setCarsTimeSelection sets.
                        carsUserSelectionProvider.userSelection.asObservable().ofType(UserSelection.Cars::class.java)
                    } else {
                        Observable.just(UserSelection.Cars.EMPTY)
                    }
                }
        ).map { mergeCarsTabContent(it) as TabsContent.CarsTabContent }
    }

    // Reloads the recent flight searches each time the home screen signal fires.
    private fun flightsMostRecentSearchObservable(
        regions: Observable<Map<Region.Id, Region>>,
    ): Observable<Option<Triple<Route, TravelDates, TravelersCount>>> =
        Observables.combineLatest(
            regions.onErrorReturnItem(emptyMap()),
            onHomeScreenShownSignal.flatMapMaybe {
                // onErrorComplete turns a failed lookup into no item for that signal, so
                // combineLatest keeps the previously loaded locations. Region loading errors are
                // likewise replaced by an empty map so route resolution can still run.
                flightsAutocompleteProvider
                    .findLocationsByLabel(Query.Origin(query = LocationQuery.Empty))
                    .onErrorComplete()
            }
        ) { regionsMap, locations -> regionsMap to locations }
            .flatMap { (regionsMap, locations) -> mapToSearchParamValues(regionsMap, locations) }

    // Takes the first recent flight search and resolves its route against the known regions.
    private fun mapToSearchParamValues(
        regionsMap: Map<Region.Id, Region>,
        locations: List<LocationCategory>,
    ): Observable<Option<Triple<Route, TravelDates, TravelersCount>>> =
        locations.firstOrNull { it.type.type == CategoryType.RecentSearches }
            ?.locations
            ?.firstOrNull()
            ?.id
            ?.let { it as? Id.FlightSearch }
            ?.let { search ->
                val tripProperties = search.tripProperties
                // This is reached only when the first category of type RecentSearches has a first
                // location whose id is a FlightSearch. For example, if that first id is some other
                // Id subtype, the chain is null and no triple is built.
                Triple(
                    regionsMap.route(tripProperties.origin.toApiModel(), tripProperties.destination.toApiModel()),
                    tripProperties.travelDates,
                    search.passengers,
                )
            }
            .toObservable()
            .map { Option(it) }

    /**
     * A new combined stream is built on every read. Each tab starts with its TabsContent.DEFAULT
     * part, so the first TabsContent is emitted without waiting for any source.
     * distinctUntilChanged drops a value equal to the previous one.
     */
    override val tabsContent: Observable<TabsContent> get() = Observable.combineLatest(
        hotelsTab.startWith(TabsContent.DEFAULT.hotels),
        flightsTab.startWith(TabsContent.DEFAULT.flights),
        carsTab.startWith(TabsContent.DEFAULT.cars),
        homesTab.startWith(TabsContent.DEFAULT.homes),
    ) { hotels, flights, cars, homes ->
        TabsContent(hotels = hotels, flights = flights, cars = cars, homes = homes)
    }.distinctUntilChanged()

    /**
     * Setters only update providers; the change reaches tabsContent through the provider's
     * userSelection stream.
     */
    override fun setCarsTimeSelection(timeSelection: TimeSelection) {
        carsUserSelectionProvider.setTimes(timeSelection)
    }

    override fun setCarsIsSameDropOff(isSameDropOff: Boolean) {
        carsUserSelectionProvider.setIsSameDropOff(isSameDropOff)
    }

    /**
     * The index is passed through unchanged, so its range rules are those of the flight selection
     * provider.
     */
    override fun swapMultiCityLocationsAt(index: Int) {
        flightUserSelectionProvider.swapMultiCityRouteAt(index)
    }

    override fun removeMultiCityRoute(index: Int) {
        flightUserSelectionProvider.removeMultiCityRouteAt(index)
    }

    override fun updateRoute(route: Route) {
        flightUserSelectionProvider.setRoute(route)
    }

    override fun addMultiCityRoute() {
        flightUserSelectionProvider.addMultiCityRoute()
    }
}
