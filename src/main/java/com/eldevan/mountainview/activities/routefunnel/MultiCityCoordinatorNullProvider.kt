/*
 * Supplies a multi-city search coordinator on demand, and always answers null when invoked.
 */
package com.eldevan.mountainview.activities.routefunnel

import com.eldevan.mountainview.flight.search.MultiCitySearchCoordinator

internal object MultiCityCoordinatorNullProvider : Function0<MultiCitySearchCoordinator?> {
    override fun invoke(): MultiCitySearchCoordinator? = null
}
