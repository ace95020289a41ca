/*
 * For each JSON object collected, forwards a state mapper downstream that stores the object as the
 * tap back link.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.google.gson.JsonObject
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViews.Effect
import com.eldevan.mountainview.mvi.base.Change

import kotlinx.coroutines.flow.FlowCollector

internal class TapBackLinkCollector<T : JsonObject>(
    private val collector: FlowCollector<(InnerState) -> Change<InnerState, Effect>>,
    private val viewModelDelegate: HomesListDetailsViewModelDelegate
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The value is captured here, but the state it lands in is whichever state is current when
        // the mapper runs.
        collector.emit { viewModelDelegate.asChange(it.copy(tapBackLink = value)) }
    }
}
