/*
 * Closed set of one-shot events the back screen's view model can emit.
 */
package com.eldevan.air.search.back

sealed class Effect {

    object Continue : Effect()

    object RestartFlow : Effect()

    object SelectFlights : Effect()

    object Back : Effect()
}
