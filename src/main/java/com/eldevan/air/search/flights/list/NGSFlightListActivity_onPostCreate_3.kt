/*
 * Passes a State.Loaded through unchanged and maps every other State to null.
 */
package com.eldevan.air.search.flights.list

/** Loaded State Trigger */
object NGSFlightListActivity_onPostCreate_3 : (State) -> State.Loaded? {
   override operator fun invoke(it: State): State.Loaded? = if (it is State.Loaded) it else null
}
