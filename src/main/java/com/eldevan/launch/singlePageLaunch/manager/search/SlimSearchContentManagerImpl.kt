/*
 * Builds the recent-search content for four tabs (hotels, flights, cars and homes) as one
 * observable. Each tab's stream keeps only the first entry of its source list, wrapped in an
 * Option. It starts with an empty Option, and if it fails it logs the error and emits an empty
 * Option. getRecentSearches merges the four streams with combineLatest into one TabsContent and
 * drops repeats. Only flights can be pulled again on demand: refresh pushes onto a shared subject,
 * which repeats the most-recent flight search lookup.
 */
package com.eldevan.launch.singlePageLaunch.manager.search

import com.eldevan.air.autocomplete.AirAutocompleteProvider
import com.eldevan.air.search.search.FlightSearchExecutedProvider
import com.eldevan.api.data.Region
import com.eldevan.autocomplete.RecentSearchesProvider
import com.eldevan.logger.Logger
import com.eldevan.mountainview.homes.core.cache.RecentSearchesCacheManager as HomesRecentSearchesCacheManager
import com.eldevan.mountainview.lodging.search.RecentSearchesCacheManager
import com.eldevan.mountainview.lodging.search.viewmodel.RecentSearchSingular
import com.eldevan.utils.Option

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject

/**
 * Only the flights tab reads regions, and a failure there becomes an empty map, so flight content
 * is still built without region data.
 */
class SlimSearchContentManagerImpl(
    carsRecentSearchesProvider: RecentSearchesProvider,
    hotelsRecentSearchesCacheManager: RecentSearchesCacheManager,
    homesRecentSearchesCacheManager: HomesRecentSearchesCacheManager,
    private val flightsAutocompleteProvider: AirAutocompleteProvider,
    regions: Observable<Map<Region.Id, Region>>,
    private val flightSearchExecutedProvider: FlightSearchExecutedProvider,
    private val logger: Logger,
) : SlimSearchContentManager {

    /**
     * The default Unit makes the flight lookup run once on subscription before any refresh call,
     * and each later onNext runs it again through flatMapMaybe.
     */
    private val onHomeScreenShownSignal: BehaviorSubject<Unit> = BehaviorSubject.createDefault(Unit)

    // <hotels>
    private val hotelsTab = hotelsRecentSearchesCacheManager.recentPeriodsDao
        .observeAllSingle()
        .map { hotelsRecentSearchesCacheManager.toRecentSearchSingulars(it) }
        .toObservable()
        // Only the most recent search is shown; nothing is emitted when there is none
        .flatMap({ recentSearches: List<RecentSearchSingular> ->
            recentSearches.firstOrNull()?.let { Observable.just(Option(it)) } ?: Observable.empty()
        }, Int.MAX_VALUE)
        .onErrorResumeNext { throwable: Throwable -> logger.info("Error observing recent searches for hotels: $throwable"); Observable.just(Option.none) }
        .startWith(Option.none)
        .map { TabsContent.HotelsTabContent(it.value) }
    // </hotels>

    // <cars>
    private val carsTab = carsRecentSearchesProvider
        .observeRecentSearches()
        .toObservable()
        .flatMap({ recentSearches ->
            recentSearches.firstOrNull()?.let { Observable.just(Option(it)) } ?: Observable.empty()
        }, Int.MAX_VALUE)
        .onErrorResumeNext { throwable: Throwable ->
            logger.info("Error observing recent searches for cars: $throwable")
            // onErrorResumeNext ends the stream after this single empty value, so the cars tab
            // stays empty and gets no more updates for the rest of this subscription.
            Observable.just(Option.none)
        }
        .startWith(Option.none)
        .map { TabsContent.CarsTabContent(it.value) }
    // </cars>

    // <flights>
    private val flightsTab = Observables.combineLatest(
        regions.onErrorReturnItem(mapOf()),
        onHomeScreenShownSignal
            .flatMapMaybe { flightsAutocompleteProvider.mostRecentFlightSearch }
    ) { regionsById, flightSearch -> Option(flightSearch.asRecentFlightSearchUiModel(regionsById)) }
        .flatMap({ option ->
            option.value?.let { Observable.just(option) } ?: Observable.empty()
        }, Int.MAX_VALUE)
        .onErrorResumeNext { error: Throwable ->
            logger.info("Error observing recent searches for flights: $error")
            // The fallback also disposes the subscription to onHomeScreenShownSignal, so later
            // refresh calls no longer update flights for this subscriber.
            Observable.just(Option.none)
        }
        .startWith(Option.none)
        .map { TabsContent.FlightsTabContent(it.value) }
    // </flights>

    // <homes>
    private val homesTab = homesRecentSearchesCacheManager.recentPeriodsDao
        .observeAll()
        .map { homesRecentSearchesCacheManager.toRecentSearches(it) }
        .toObservable()
        .flatMap({ recentSearches ->
            recentSearches.firstOrNull()?.let { Observable.just(Option(it)) } ?: Observable.empty()
        }, Int.MAX_VALUE)
        .onErrorResumeNext { throwable: Throwable -> logger.info("Error observing recent searches for homes: $throwable"); Observable.just(Option.none) }
        .startWith(Option.none)
        .map { TabsContent.HomesTabContent(it.value) }
    // </homes>

    override fun getRecentSearches(): Observable<TabsContent> {
        // combineLatest emits nothing until all four sources have emitted, so each tab is seeded
        // with its DEFAULT part and a TabsContent is available right after subscribing.
        val default = TabsContent.DEFAULT
        val hotelsDefault = default.hotels
        // Any one tab emitting rebuilds the whole TabsContent with the latest value of the other
        // three, and distinctUntilChanged drops a rebuild equal to the previous one.
        return Observable.combineLatest(
            hotelsTab.startWith(hotelsDefault),
            flightsTab.startWith(default.flights),
            carsTab.startWith(default.cars),
            homesTab.startWith(default.homes),
        ) { hotelsContent, flightsContent, carsContent, homesContent ->
            TabsContent(
                hotels = hotelsContent,
                flights = flightsContent,
                cars = carsContent,
                homes = homesContent
            )
        }
            .distinctUntilChanged()
    }

    override fun refresh() {
        // Without an executed flight search this does nothing, and the other three tabs update
        // only from their own sources.
        if (flightSearchExecutedProvider.wasSearchExecuted) {
            // If mostRecentFlightSearch completes empty, no value follows and the flights tab
            // keeps its previous content.
            onHomeScreenShownSignal.onNext(Unit)
        }
    }
}
