/*
 * Receives slice choices from the flight picker; drawerSelected is deprecated for flows outside
 * the shop abstraction.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.search.coordinator.CoordinatorSliceSelectionIntention

interface SlicePickerCoordinator {

    @Deprecated("Non shop abstracted flows should use coordinator")
    fun drawerSelected()

    fun sliceSelected(intention: CoordinatorSliceSelectionIntention)
}
