/*
 * Wraps the state's resetFilters callback as a no-argument function object that forwards each call
 * to it.
 */
package com.eldevan.mountainview.homes.search.list.filters.views.compose

import com.eldevan.mountainview.homes.search.list.filters.views.viewmodel.HomesFiltersView

internal class FiltersScreenResetFilters(private val state: HomesFiltersView.State) : () -> Unit {
    override fun invoke() {
        state.resetFilters.invoke()
    }
}
