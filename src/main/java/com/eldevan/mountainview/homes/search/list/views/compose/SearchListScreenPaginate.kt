/*
 * Requests the next page of results when the paging flag is set.
 */
package com.eldevan.mountainview.homes.search.list.views.compose

import androidx.compose.runtime.State

import com.eldevan.mountainview.homes.search.list.views.viewmodel.list.HomesListView

internal suspend fun searchListScreenPaginate(
    state: HomesListView.State,
    shouldStartPaginate: State<Boolean>
) {
    // The cast is unchecked, so a true flag while the state is anything other than ItemsLoaded
    // throws ClassCastException.
    if (shouldStartPaginate.value) {
        (state as HomesListView.State.ItemsLoaded).fetchNextPage.invoke()
    }
}
