/*
 * Adapts the state's closeFilters callback into a no-argument function object that forwards each
 * call unchanged.
 */
package com.eldevan.mountainview.homes.search.list.filters.views.compose

import com.eldevan.mountainview.homes.search.list.filters.views.viewmodel.HomesFiltersView

internal class FiltersScreenCloseFilters(private val state: HomesFiltersView.State) : () -> Unit {
    override fun invoke() {
        state.closeFilters.invoke()
    }
}
