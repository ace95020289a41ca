/*
 * Maps a fragment State to its flow when it is State.Loaded, and to null otherwise, so only the
 * loaded state yields a Flow.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.air.search.flights.list.fragment.State
import com.eldevan.remote_ui.core.flow.Flow

object FlightListFragment_onViewCreated_4 : (com.eldevan.air.search.flights.list.fragment.State) -> Flow? {
   override operator fun invoke(it: com.eldevan.air.search.flights.list.fragment.State): Flow? = if (it is State.Loaded) it.flow else null
}
