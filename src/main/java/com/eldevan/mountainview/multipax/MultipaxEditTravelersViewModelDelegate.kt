package com.eldevan.mountainview.multipax

import com.eldevan.air.models.TravelersCount
import com.eldevan.air.travelers.TravelersCountManager
import com.eldevan.mountainview.mvi.base.Change

class MultipaxEditTravelersViewModelDelegate(
    val selectionManager: TravelersCountManager
) : AbstractMultipaxEditTravelersViewModelDelegate() {

    data class InnerState(val travelers: TravelersCount) : MultipaxEditTravelersView.State {
        /**
         * Six or more travelers in total counts as the maximum.
         */
        override val reachedMax: Boolean = travelers.total >= 6
        override val adults: Field = AdultsField(this)
        override val children: Field = ChildrenField(this)
        override val infantsInSeat: Field = InfantsInSeatField(this)
        override val infantsOnLap: Field = InfantsOnLapField(this)

        fun fieldFor(paxField: PaxField): Field {
            return when(paxField) {
                PaxField.ADULTS -> adults
                PaxField.CHILDREN -> children
                PaxField.INFANTS_IN_SEAT -> infantsInSeat
                PaxField.INFANTS_ON_LAP -> infantsOnLap
            }
        }
    }

    /**
     * Counts start at their defaults until the manager emits.
     */
    override val initialChange: Change<InnerState, MultipaxEditTravelersView.Effect> =
        InnerState(TravelersCount()).asChange()

    /**
     * Each count the manager emits replaces the whole state, discarding any pending edits.
     */
    init {
        enqueue(
            selectionManager.travelers
                .map { travelers ->
                    { _: InnerState -> InnerState(travelers).asChange() }
                }
        )
    }

    /**
     * InnerState already implements the view State, so it is passed through unchanged.
     */
    override fun mapState(innerState: InnerState): MultipaxEditTravelersView.State {
        return innerState
    }
}
