/*
 * Turns one fixed starting list of lodgings into reactive filtered lists, driven by six mutable
 * filters: location, amenity, star rating, user rating, price and hidden rates. The starting list
 * and the initial filter are read once, at construction. Each exposed observable uses
 * combineLatest over the filters' filterFunctionObservable streams, so any filter change re-runs
 * the starting list through the chosen predicates. Repeated results with the same ids in the same
 * order are suppressed before reaching subscribers.
 */
package com.eldevan.mountainview.lodging.filter

import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.manager.LodgingListManager
import com.eldevan.mountainview.lodging.manager.LodgingListManagerImpl
import com.eldevan.mountainview.lodging.manager.filter.LodgingListFilter
import com.eldevan.mountainview.lodging.manager.mutablefilter.CompositeMutableLodgingListFilter
import io.reactivex.Observable
import io.reactivex.functions.Function5
import io.reactivex.functions.Function6

/**
 * The manager is a plain constructor parameter, not a property, so it is only read during
 * construction and no reference to it is kept.
 */
class LodgingFilterListManager(lodgingListManager: LodgingListManager) {

    /**
     * Emits the starting list narrowed by all six filters; nothing is emitted until every filter
     * stream has emitted at least once, because combineLatest waits for a first value from each
     * source.
     */
    val filteredListObservable: Observable<List<Lodging>>

    /**
     * Holds the six sub-filters whose filterFunctionObservable streams feed every observable in
     * this class; changing a sub-filter is what causes new lists to be emitted.
     */
    val compositeFilter: CompositeMutableLodgingListFilter

    /**
     * This and the next three properties each skip the predicate of the one filter named in the
     * property and apply the other five, including hidden rates.
     */
    val listFilteredWithoutLocationObservable: Observable<List<Lodging>>
    val listFilteredWithoutStarRatingObservable: Observable<List<Lodging>>
    val listFilteredWithoutRatingObservable: Observable<List<Lodging>>
    val listFilteredWithoutPricingObservable: Observable<List<Lodging>>
    val listFilteredWithoutPropertyKindObservable: Observable<List<Lodging>>

    // Lists are treated as unchanged while they hold the same lodging ids in the same order
    private val distinctCheckFunction: (List<Lodging>) -> List<String> = { t -> t.map { it.id } }

    /**
     * Declared before the init block so it is already assigned when init reads it, since Kotlin
     * runs property initializers and init blocks in source order; every combiner filters this same
     * list, never a previous result.
     */
    private val originalLodgingList: List<Lodging> = if (lodgingListManager is LodgingListManagerImpl) {
        lodgingListManager.completeOriginalLodgingList
    } else {
        // blockingFirst blocks the constructing thread until the manager's list observable emits,
        // and throws if that observable completes without emitting.
        lodgingListManager.listObservable.blockingFirst()
    }

    /**
     * compositeFilter is assigned first because every observable built below reads its
     * sub-filters.
     */
    init {
        // initialize the compositeFilter
        val filter: LodgingListFilter = if (lodgingListManager is LodgingListManagerImpl) {
            // For the Impl type the current filter is read directly, with no subscription or
            // blocking.
            lodgingListManager.filter
        } else {
            // Same blocking rule as for the list: construction waits here for the first filter
            // from filterFunctionObservable's owner, and fails if none arrives.
            lodgingListManager.filterObservable.blockingFirst()
        }
        // The composite receives both the starting list and the initial filter, so its sub-filters
        // start from the manager's current state.
        compositeFilter = CompositeMutableLodgingListFilter(originalLodgingList, filter)

        // initialize the filtered list observables
        listFilteredWithoutLocationObservable =
                Observable.combineLatest(
                        compositeFilter.amenityLodgingFilter.filterFunctionObservable,
                        compositeFilter.starRatingLodgingFilter.filterFunctionObservable,
                        compositeFilter.userRatingLodgingFilter.filterFunctionObservable,
                        compositeFilter.priceLodgingFilter.filterFunctionObservable,
                        compositeFilter.hiddenRatesLodgingFilter.filterFunctionObservable,
                        Function5 { amenityFilter, starRatingFilter, userRatingFilter, priceFilter, hiddenRatesFilter ->
                            originalLodgingList.asSequence()
                                    .filter(amenityFilter)
                                    .filter(starRatingFilter)
                                    .filter(userRatingFilter)
                                    .filter(priceFilter)
                                    .filter(hiddenRatesFilter)
                                    .toList()
                        })
                        .distinctUntilChanged(distinctCheckFunction)

        // The predicates are chained on a lazy sequence, so a lodging is dropped at the first
        // predicate that rejects it, and toList builds one new list per emission. For example, if
        // the user-rating filter changes but the surviving ids stay [a, b], distinctUntilChanged
        // drops that emission.
        listFilteredWithoutStarRatingObservable =
                Observable.combineLatest(
                        compositeFilter.locationLodgingFilter.filterFunctionObservable,
                        compositeFilter.amenityLodgingFilter.filterFunctionObservable,
                        compositeFilter.userRatingLodgingFilter.filterFunctionObservable,
                        compositeFilter.priceLodgingFilter.filterFunctionObservable,
                        compositeFilter.hiddenRatesLodgingFilter.filterFunctionObservable,
                        Function5 { locationFilter, amenityFilter, userRatingFilter, priceFilter, hiddenRatesFilter ->
                            originalLodgingList.asSequence()
                                    .filter(amenityFilter)
                                    .filter(locationFilter)
                                    .filter(userRatingFilter)
                                    .filter(priceFilter)
                                    .filter(hiddenRatesFilter)
                                    .toList()
                        })
                        .distinctUntilChanged(distinctCheckFunction)

        // Lambda parameters are matched to the sources by position, and all of them have the same
        // type, so reordering the sources without reordering the parameters would still compile
        // but would apply the wrong filters.
        listFilteredWithoutRatingObservable =
                Observable.combineLatest(
                        compositeFilter.locationLodgingFilter.filterFunctionObservable,
                        compositeFilter.amenityLodgingFilter.filterFunctionObservable,
                        compositeFilter.starRatingLodgingFilter.filterFunctionObservable,
                        compositeFilter.priceLodgingFilter.filterFunctionObservable,
                        compositeFilter.hiddenRatesLodgingFilter.filterFunctionObservable,
                        Function5 { locationFilter, amenityFilter, starRatingFilter, priceFilter, hiddenRatesFilter ->
                            originalLodgingList.asSequence()
                                    .filter(amenityFilter)
                                    .filter(locationFilter)
                                    .filter(starRatingFilter)
                                    .filter(priceFilter)
                                    .filter(hiddenRatesFilter)
                                    .toList()
                        })
                        .distinctUntilChanged(distinctCheckFunction)

        // Each subscriber gets its own combineLatest subscription to the filter streams, so the
        // filtering work is repeated once per subscriber.
        listFilteredWithoutPricingObservable =
                Observable.combineLatest(
                        compositeFilter.locationLodgingFilter.filterFunctionObservable,
                        compositeFilter.amenityLodgingFilter.filterFunctionObservable,
                        compositeFilter.starRatingLodgingFilter.filterFunctionObservable,
                        compositeFilter.userRatingLodgingFilter.filterFunctionObservable,
                        compositeFilter.hiddenRatesLodgingFilter.filterFunctionObservable,
                        Function5 { locationFilter, amenityFilter, starRatingFilter, userRatingFilter, hiddenRatesFilter ->
                            originalLodgingList.asSequence()
                                    .filter(amenityFilter)
                                    .filter(locationFilter)
                                    .filter(starRatingFilter)
                                    .filter(userRatingFilter)
                                    .filter(hiddenRatesFilter)
                                    .toList()
                        })
                        .distinctUntilChanged(distinctCheckFunction)

        // Takes all six filter streams, so it uses Function6 rather than Function5.
        listFilteredWithoutPropertyKindObservable =
                Observable.combineLatest(
                        compositeFilter.locationLodgingFilter.filterFunctionObservable,
                        compositeFilter.amenityLodgingFilter.filterFunctionObservable,
                        compositeFilter.starRatingLodgingFilter.filterFunctionObservable,
                        compositeFilter.userRatingLodgingFilter.filterFunctionObservable,
                        compositeFilter.priceLodgingFilter.filterFunctionObservable,
                        compositeFilter.hiddenRatesLodgingFilter.filterFunctionObservable,
                        Function6 { locationFilter, amenityFilter, starRatingFilter, userRatingFilter, priceFilter, hiddenRatesFilter ->
                            originalLodgingList.asSequence()
                                    .filter(locationFilter)
                                    .filter(amenityFilter)
                                    .filter(starRatingFilter)
                                    .filter(userRatingFilter)
                                    .filter(priceFilter)
                                    .filter(hiddenRatesFilter)
                                    .toList()
                        })
                        .distinctUntilChanged(distinctCheckFunction)

        // Emits only after all six streams have produced a value. From then on it emits the
        // lodgings accepted by every current predicate, taken in the starting list's order.
        filteredListObservable = Observable.combineLatest(
                compositeFilter.locationLodgingFilter.filterFunctionObservable,
                compositeFilter.amenityLodgingFilter.filterFunctionObservable,
                compositeFilter.starRatingLodgingFilter.filterFunctionObservable,
                compositeFilter.userRatingLodgingFilter.filterFunctionObservable,
                compositeFilter.priceLodgingFilter.filterFunctionObservable,
                compositeFilter.hiddenRatesLodgingFilter.filterFunctionObservable,
                Function6 { locationFilter, amenityFilter, starRatingFilter, userRatingFilter, priceFilter, hiddenRatesFilter ->
                    originalLodgingList.asSequence()
                            .filter(locationFilter)
                            .filter(amenityFilter)
                            .filter(starRatingFilter)
                            .filter(userRatingFilter)
                            .filter(priceFilter)
                            .filter(hiddenRatesFilter)
                            .toList()
                })
                .distinctUntilChanged(distinctCheckFunction)
    }
}
