/*
 * Narrows a fragment State to State.Loaded, returning null for every other subtype, so a caller
 * acts only on the loaded case.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.air.search.flights.list.fragment.State

/** Loaded State Trigger */
object FlightListFragment_onViewCreated_1_2 : (com.eldevan.air.search.flights.list.fragment.State) -> State.Loaded? {
   override operator fun invoke(it: com.eldevan.air.search.flights.list.fragment.State): State.Loaded? = if (it is State.Loaded) it else null
}
