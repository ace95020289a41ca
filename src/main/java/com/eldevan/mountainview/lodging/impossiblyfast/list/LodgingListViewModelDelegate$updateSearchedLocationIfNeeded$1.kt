/*
 * Extracts the search coordinates of the first page of paged lodging data, but only when the
 * paired search type is NewSearch or NewSearchWithLocation; otherwise the result is an empty
 * Option.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.location.Coordinates
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingPagedData
import com.eldevan.mountainview.lodging.search.model.SearchType
import com.eldevan.utils.Option

object `LodgingListViewModelDelegate$updateSearchedLocationIfNeeded$1` :
    Function1<Pair<LodgingPagedData, Pair<*, SearchType>>, Option<Coordinates>> {

    override fun invoke(dataAndContext: Pair<LodgingPagedData, Pair<*, SearchType>>): Option<Coordinates> {
        val page = dataAndContext.first
        // The first element of the inner pair is ignored; only its SearchType decides the branch.
        val searchType = dataAndContext.second.second
        // Only a new search yields the coordinates of its first page.
        return if (searchType == SearchType.NewSearch || searchType == SearchType.NewSearchWithLocation) {
            // With no pages, or a first page whose searchCoordinates is null, a new search also
            // yields Option.none.
            page.pages.firstOrNull()?.searchCoordinates?.let(::Option) ?: Option.none
        } else {
            Option.none
        }
    }
}
