/*
 * Immutable UI state for the flight list header: text states plus button models that carry their
 * own tap callbacks; sortButton is required, the nullable members may be absent.
 */
package com.eldevan.air.search.flights.list.models

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.tooltip.ToolTip

data class FlightListHeader(
    val destinationTitle: TextState,
    val flightPart: TextState?,
    val date: TextState,
    val disclaimer: TextState,
    val filtersButton: FiltersButton?,
    val sortButton: SortButton,
    val filtersTooltip: ToolTip?,
    val viHeader: FlightListItem.Header?,
) {
    /**
     * Equality includes onFilterTapped, so instances with different lambda objects compare
     * unequal.
     */
    data class FiltersButton(
        val isLoading: Boolean,
        val appliedFiltersCount: Int,
        val text: TextState,
        val onFilterTapped: () -> Unit,
    )

    data class SortButton(
        val isLoading: Boolean,
        val text: TextState,
        val emphasised: Boolean,
        val onSortTapped: () -> Unit,
    )
}
