/*
 * States for the search-here control. Searching needs a non-null last box, while Idle and
 * SearchHere allow none. SearchHere also holds the proposed new box.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment.SelectionBox

sealed class SearchHereState {
    abstract val lastSearched: SelectionBox?

    data class Idle(override val lastSearched: SelectionBox?): SearchHereState()
    data class Searching(override val lastSearched: SelectionBox): SearchHereState()
    data class SearchHere(override val lastSearched: SelectionBox?, val newSearch: SelectionBox): SearchHereState()
}
