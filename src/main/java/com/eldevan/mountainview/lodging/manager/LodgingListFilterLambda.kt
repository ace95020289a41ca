package com.eldevan.mountainview.lodging.manager

import com.eldevan.mountainview.lodging.favorites.FavoritesListTracker
import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.lodging.favorites.FavoritesListTrackerImpl
import com.eldevan.tracking.components.getScreenName
import com.eldevan.mountainview.lodging.manager.filter.CompositeLodgingListFilter
import com.eldevan.mountainview.lodging.manager.filter.HiddenRatesLodgingListFilter
import com.eldevan.mountainview.lodging.manager.filter.LodgingListFilter
import org.koin.dsl.ScopeSet

/**
 * classId picks the behaviour: 0 inspects a filter, and any other value registers a
 * FavoritesListTracker factory on a Koin ScopeSet.
 */
class LodgingListFilterLambda(private val classId: Int): Function1<Any?, Any?> {
    /**
     * The argument is cast to the type its classId expects, and a mismatch throws
     * ClassCastException.
     */
    override fun invoke(it: Any?): Any {
        when (this.classId) {
            0 -> {
                // Looks up a hidden-rates filter inside a composite filter; the result is always false.
                return (it as LodgingListFilter).let { filter ->
                    if (filter !is HiddenRatesLodgingListFilter && filter is CompositeLodgingListFilter) {
                        filter.filters.filterIsInstance<HiddenRatesLodgingListFilter>().firstOrNull()
                    }
                    false
                }
            }
            else -> {
                (it as ScopeSet).apply {
                    // As a factory, each resolution builds a new tracker for the activity passed
                    // as parameter 0, with the other arguments taken from the scope.
                    factory<FavoritesListTracker> { FavoritesListTrackerImpl(get { it }, get(), get { it }, getScreenName(it.get<AppCompatActivity>(0))) }
                }
                return Unit
            }
        }
    }
}
