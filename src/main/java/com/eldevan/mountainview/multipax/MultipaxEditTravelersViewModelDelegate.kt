/*
 * Keeps the traveler-count editing state and builds its transitions. The state starts from an
 * empty TravelersCount, is replaced on each value of the selection manager's travelers stream, and
 * goes to the view as is, since InnerState already implements the view state. Each action returns
 * a function that takes the current state and gives back a Change.
 */
package com.eldevan.mountainview.multipax

import com.eldevan.air.models.TravelersCount
import com.eldevan.air.travelers.TravelersCountManager
import com.eldevan.mountainview.mvi.base.Change

class MultipaxEditTravelersViewModelDelegate(
    val selectionManager: TravelersCountManager
) : AbstractMultipaxEditTravelersViewModelDelegate() {

    data class InnerState(val travelers: TravelersCount) : MultipaxEditTravelersView.State {
        /**
         * Computed once per state instance; a total of 6 or more sets the flag, while 5 leaves it
         * false.
         */
        override val reachedMax: Boolean = travelers.total >= 6
        override val adults: Field = MultipaxEditTravelersAdultsField(this)
        override val children: Field = MultipaxEditTravelersChildrenField(this)
        override val infantsInSeat: Field = MultipaxEditTravelersInfantsInSeatField(this)
        override val infantsOnLap: Field = MultipaxEditTravelersInfantsOnLapField(this)

        /**
         * The when is exhaustive over PaxField, so a new entry will not compile until it is mapped
         * here.
         */
        fun fieldFor(paxField: PaxField): Field {
            return when(paxField) {
                PaxField.Adults -> adults
                PaxField.Children -> children
                PaxField.InfantsInSeat -> infantsInSeat
                PaxField.InfantsOnLap -> infantsOnLap
            }
        }
    }

    override val initialChange: Change<InnerState, MultipaxEditTravelersView.Effect> =
        InnerState(TravelersCount()).asChange()

    /**
     * Each mapped function ignores the state it gets, so a new count from the manager overwrites
     * any edits that were not yet submitted.
     */
    init {
        enqueue(
            selectionManager.travelers
                .map { travelers ->
                    { _: InnerState -> InnerState(travelers).asChange() }
                }
        )
    }

    fun decrease(field: PaxField): (InnerState) -> Change<InnerState, MultipaxEditTravelersView.Effect> =
        MultipaxEditTravelersDecreaseChange(field, this)

    fun increase(field: PaxField): (InnerState) -> Change<InnerState, MultipaxEditTravelersView.Effect> =
        MultipaxEditTravelersIncreaseChange(field, this)

    fun submit(): (InnerState) -> Change<InnerState, MultipaxEditTravelersView.Effect> =
        MultipaxEditTravelersViewModelDelegateSubmit(this)

    override fun mapState(innerState: InnerState): MultipaxEditTravelersView.State {
        return innerState
    }
}
