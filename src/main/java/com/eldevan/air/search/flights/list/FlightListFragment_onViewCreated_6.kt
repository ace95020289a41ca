/*
 * Narrows a fragment State to State.Empty, returning null for every other subtype so only the
 * empty case gets through.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.air.search.flights.list.fragment.State

/** Empty State Trigger*/
object FlightListFragment_onViewCreated_6 : (com.eldevan.air.search.flights.list.fragment.State) -> State.Empty? {
   override operator fun invoke(it: com.eldevan.air.search.flights.list.fragment.State): State.Empty? = if (it is State.Empty) it else null
}
