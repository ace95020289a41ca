/*
 * Returns the input when it is State.Loaded, and null for any other State.
 */
package com.eldevan.air.search.flights.list

object NGSFlightListActivity_onPostCreate_1_1 : (State) -> State.Loaded? {
   override operator fun invoke(it: State): State.Loaded? = if (it is State.Loaded) it else null
}
