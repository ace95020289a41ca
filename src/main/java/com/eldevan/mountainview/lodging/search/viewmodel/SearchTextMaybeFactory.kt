/*
 * Builds the Maybe that answers a search query. A non-empty query asks the delegate's autocomplete
 * store for matching locations, and an empty one loads recent searches through the cache manager.
 * Results pass through mapping classes that take the delegate, and a fallback mapper turns an
 * error from the label lookup into a value. The recent-search branches read the database on the io
 * scheduler and deliver results on the Android main thread before the final mapping.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.mountainview.lodging.search.RecentSearchesCacheManagerGetRecentSearchesUnGrouped
import com.eldevan.mountainview.lodging.search.RecentSearchesCacheManagerGetRecentlySearchedLocations

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SearchTextMaybeFactory(
    private val delegate: HotelSearchViewModelDelegate,
    private val queryString: String
) : (String) -> Maybe<*> {

    override fun invoke(query: String): Maybe<*> =
        if (query.isNotEmpty()) {
            delegate.hotelAutocompleteStore.findLocationsByLabel(queryString)
                .map(SearchForLocationByLabel1(delegate)::invoke)
                .onErrorReturn(SearchForLocationByLabel2(delegate)::invoke)
        } else {
            // An empty query falls back to recent searches
            if (delegate.showDates) {
                // When showDates is set, ungrouped recent searches are mapped; otherwise the
                // recently searched locations are mapped instead.
                with(delegate.recentSearchesCacheManager) {
                    recentPeriodsDao
                        .getAllSingle()
                        .map(RecentSearchesCacheManagerGetRecentSearchesUnGrouped(this)::invoke)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(GetRecentSearchesUngrouped1(delegate)::invoke)
                }
            } else {
                with(delegate.recentSearchesCacheManager) {
                    recentPeriodsDao
                        .getAllSingle()
                        .map(RecentSearchesCacheManagerGetRecentlySearchedLocations::invoke)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(GetRecentSearchesUnique1(delegate)::invoke)
                }
            }
        }
}
