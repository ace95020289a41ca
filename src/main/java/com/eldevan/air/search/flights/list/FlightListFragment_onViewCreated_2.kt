/*
 * Passes a fragment State.Loaded through unchanged and turns any other fragment State into null.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.air.search.flights.list.fragment.State

object FlightListFragment_onViewCreated_2 : (com.eldevan.air.search.flights.list.fragment.State) -> State.Loaded? {
   override operator fun invoke(it: com.eldevan.air.search.flights.list.fragment.State): State.Loaded? = if (it is State.Loaded) it else null
}
