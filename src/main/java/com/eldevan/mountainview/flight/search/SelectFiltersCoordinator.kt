/*
 * Receives the trip filter a user chose on a filters screen.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.models.TripFilter

interface SelectFiltersCoordinator {
    fun onFiltersSelected(tripFilter: TripFilter)
}
