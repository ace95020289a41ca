/*
 * Turns a map selection box into an OnSearchHereReducer queued on the delegate, so the search
 * itself lives in that reducer.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment.SelectionBox

/**
 * Searches within the given map selection box.
 */
internal class SearchHereReference(
        private val delegate: LodgingMapViewModelDelegate,
) : (SelectionBox) -> Unit {
    override fun invoke(bounds: SelectionBox) {
        delegate.enqueue(OnSearchHereReducer(delegate, bounds))
    }
}
