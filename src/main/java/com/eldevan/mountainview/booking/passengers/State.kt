/*
 * Holds the screen state for entering or editing a frequent flyer program as immutable data. The
 * Loaded case bundles the filtered program list, two editable text fields, an optional error
 * overlay and an optional delete dialog. It also carries the callbacks for each user action, so
 * whoever renders it calls back through the state.
 */
package com.eldevan.mountainview.booking.passengers

import com.eldevan.databinding.EditableTextState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.booking.passengers.frequentflyer.api.FrequentFlyerProgram
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback1

sealed class State {

    /**
     * Because this data class holds lambdas, equality depends on lambda identity. Two Loaded
     * values with newly created callbacks compare unequal even when every other field matches.
     */
    data class Loaded(
        val filteredPrograms: List<FrequentFlyerProgramState>,
        val onProgramSearchTextEntered: (String) -> Unit,
        val programDropdownClicked: () -> Unit,
        val errorOverlay: ErrorOverlay?,
        val deleteConfirmation: DeleteDialog?,
        val cancelButtonAction: () -> Unit,
        val saveButtonAction: () -> Unit,
        val deleteButtonAction: () -> Unit,
        val editMode: Boolean,
        val programName: String?,
        val membershipNumber: EditableTextState,
        val programNameSearchText: EditableTextState,
        val saveRequirementsSatisfied: Boolean
    ) : State() {

        /**
         * Both callbacks are required, so any delete dialog always has handlers for confirming and
         * for cancelling.
         */
        data class DeleteDialog(
                val confirmed: () -> Unit,
                val canceled: () -> Unit
        )

        data class ErrorOverlay(
                val onRetry: () -> Unit
        ) {
            // The overlay carries no message
            override fun toString(): String = "ErrorOverlay(message=null, onRetry=$onRetry)"
        }

        /**
         * searchableName is a plain String kept alongside the TextState.Value display name.
         * onProgramSelected is called with a FrequentFlyerProgram.
         */
        data class FrequentFlyerProgramState(
            val name: TextState.Value,
            val searchableName: String,
            val operatingAirlineCode: String,
            val onProgramSelected: ParameterizedCallback1<FrequentFlyerProgram>
        )
    }

}
