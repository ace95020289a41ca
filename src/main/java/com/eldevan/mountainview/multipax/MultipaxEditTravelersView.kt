/*
 * Declares the view contract for editing traveler counts: four counter fields and a limit flag as
 * state, increase, decrease and submit actions, and one result effect.
 */
package com.eldevan.mountainview.multipax

import com.eldevan.air.models.TravelersCount

interface MultipaxEditTravelersView {

    interface State {
        val adults: Field
        val children: Field
        val infantsInSeat: Field
        val infantsOnLap: Field
        val reachedMax: Boolean
    }

    sealed class Action {
        object Submit : Action()
        data class Increase(val field: PaxField) : Action()
        data class Decrease(val field: PaxField) : Action()
    }

    sealed class Effect {
        /**
         * Carries the counts as they stood when submitted.
         */
        data class SendValues(val travelers: TravelersCount) : Effect()
    }
}
