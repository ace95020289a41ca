/*
 * Narrows a fragment State to State.ProgressiveLoading, and every other subtype maps to null, so a
 * caller reacts to that state alone.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.air.search.flights.list.fragment.State

/** ProgressiveLoading State Trigger*/
object FlightListFragment_onViewCreated_8 : (com.eldevan.air.search.flights.list.fragment.State) -> State.ProgressiveLoading? {
   override operator fun invoke(it: com.eldevan.air.search.flights.list.fragment.State): State.ProgressiveLoading? = if (it is State.ProgressiveLoading) it else null
}
