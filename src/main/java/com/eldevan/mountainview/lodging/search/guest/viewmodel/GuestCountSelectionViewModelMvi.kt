/*
 * MVI contract for the guest count screen: State carries both guest rows, the age options, the age
 * chosen for each child index, a missing-age flag and the user-action callbacks, while Effect
 * lists one-off outcomes.
 */
package com.eldevan.mountainview.lodging.search.guest.viewmodel

import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount

interface GuestCountSelectionViewModelMvi {

    data class State(
            val adultRow: GuestSelectionRow,
            val childrenRow: GuestSelectionRow,
            val childAgeOptions: List<ChildAgeOption>,
            val childrenIndexToAgesSelection: Map<Int, ChildAgeOption>,
            val showMissingAge: Boolean,
            val doneClicked: () -> Unit,
            val onAgeSelected: (Int, ChildAgeOption) -> Unit,
            val onCloseClicked: () -> Unit
    )

    sealed class Effect {
        /**
         * Carries the callbacks for confirming or declining a close.
         */
        data class AskClose(
                val onConfirmClose: () -> Unit,
                val onDeclineClose: () -> Unit
        ) : Effect()

        object Close : Effect()

        /**
         * Delivers the final guest count.
         */
        data class Done(val guests: LodgingGuestCount) : Effect()
    }
}
