/*
 * Lets only a State.Error through; any other State comes back as null.
 */
package com.eldevan.air.search.flights.list

/** Error State Trigger*/
object NGSFlightListActivity_onPostCreate_5 : (State) -> State.Error? {
   override operator fun invoke(it: State): State.Error? = if (it is State.Error) it else null
}
