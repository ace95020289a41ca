/*
 * Zero-argument provider of a select-filters coordinator that answers null on every invocation.
 */
package com.eldevan.mountainview.activities.routefunnel

import com.eldevan.mountainview.flight.search.SelectFiltersCoordinator

object SelectFiltersCoordinatorNullProvider : Function0<SelectFiltersCoordinator?> {
    override fun invoke(): SelectFiltersCoordinator? = null
}
