/*
 * Turns the first recent homes search, or null if none, into a wrapped observable.
 */
package com.eldevan.launch.singlePageLaunch.manager.search

import com.eldevan.rxjava.toObservable

val homesMostRecentSearch: (List<*>) -> Any? = { recentSearches ->
    recentSearches.firstOrNull().toObservable().map(wrapHomesRecentSearch)
}
