/*
 * Immutable snapshot bound into the driver-selection layout: the driver rows, the add-button label
 * and action, and an optional call to action.
 */
package com.eldevan.ground.driver.select

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback1
import com.eldevan.mountainview.views.Cta

data class State(
    val drivers: List<State.SelectDriverModel>,
    val addNewButtonLabel: TextState.Value,
    val onAddANewDriver: () -> Unit,
    val cta: Cta?,
) {

    /**
     * One driver row; the name may be null and both row callbacks are optional.
     */
    data class SelectDriverModel(
        val id: String,
        val name: String?,
        val isAvailableForSelection: Boolean,
        val checked: Boolean,
        val driverType: TextState.Value,
        val onCheckDriver: ParameterizedCallback1<*>?,
        val onEditDriver: ParameterizedCallback1<*>?,
    )
}
