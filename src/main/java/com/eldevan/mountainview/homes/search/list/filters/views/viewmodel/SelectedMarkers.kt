/*
 * Holds one filter's unapplied edit in one of five shapes that mirror the FilterSelections kinds,
 * without the filter id, which the delegate keeps as the map key.
 */
package com.eldevan.mountainview.homes.search.list.filters.views.viewmodel

import com.eldevan.mountainview.homes.search.list.model.data.FilterSelections

sealed class SelectedMarkers {
    data class ListMarkers(val selectedTokens: Set<String>, val expanded: Boolean) : SelectedMarkers()
    data class Toggle(val token: String?) : SelectedMarkers()
    data class SliderMarkers(val from: Int, val to: Int) : SelectedMarkers()
    data class StepperMarkers(val current: Int) : SelectedMarkers()
    data class NestedSections(val sections: ArrayList<FilterSelections>) : SelectedMarkers()
}
