package com.eldevan.mountainview.homes.location.search.viewmodel

import com.eldevan.mountainview.homes.model.search.HomesGuests
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects the upstream flow through a collector that maps each value before emitting it.
class MappedHomesGuestsFlow(private val unsafeTransformFlow: Flow<HomesGuests>) : Flow<HomesGuests> {
    override suspend fun collect(collector: FlowCollector<HomesGuests>) {
        unsafeTransformFlow.collect(MappedHomesGuestsCollector(collector))
    }


}
