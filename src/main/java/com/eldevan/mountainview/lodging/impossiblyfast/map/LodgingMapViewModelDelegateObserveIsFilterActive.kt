package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.utils.Option

class `LodgingMapViewModelDelegate$observeIsFilterActive$1`(
    private val delegate: LodgingMapViewModelDelegate,
) : (Pair<List<*>, Option<*>>) -> Any {
    override fun invoke(value: Pair<List<*>, Option<*>>): Any {
        // Splits the pair so both halves, plus the delegate, reach the nested handler.
        val (filters, lastSelectedItem) = value
        return `LodgingMapViewModelDelegate$observeIsFilterActive$1$1`(filters, lastSelectedItem, delegate)
    }
}
