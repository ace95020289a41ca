/*
 * Describes storing chosen location options as recent searches and reading them back, either once
 * with an optional limit or as an ongoing stream.
 */
package com.eldevan.autocomplete

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

interface RecentSearchesProvider {

    fun saveLocationToRecentSearches(vararg newLocationSearches: LocationOption): Completable

    fun getRecentLocationSearches(limit: Int?): Maybe<List<LocationCategory>>

    fun observeRecentSearches(): Flowable<*>

}
