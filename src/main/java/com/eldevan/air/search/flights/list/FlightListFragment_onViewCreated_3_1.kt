/*
 * Sends an untyped argument to the captured Loaded state's onRecyclerViewScrolled as an Int.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.air.search.flights.list.fragment.State

class FlightListFragment_onViewCreated_3_1(private val state: State.Loaded) : (Any) -> Unit  {
   /**
    * A non-Number argument throws ClassCastException, and toInt truncates 3.7 to 3.
    */
   override operator fun invoke(p1: Any): Unit  { state.onRecyclerViewScrolled.invoke((p1 as Number).toInt()) }
}
