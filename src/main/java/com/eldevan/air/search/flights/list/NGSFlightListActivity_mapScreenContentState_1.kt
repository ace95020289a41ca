/*
 * Takes screenContent from a ProgressiveLoading or Loaded state, and gives null for any other
 * State.
 */
package com.eldevan.air.search.flights.list

object NGSFlightListActivity_mapScreenContentState_1 : (State) -> Any? {
   override operator fun invoke(it: State): Any? = if (it is State.ProgressiveLoading) it.screenContent else if (it is State.Loaded) it.screenContent else null
}
