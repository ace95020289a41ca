/*
 * Everything needed to render the time and age form: display texts, click callbacks, the editable
 * driver age and an optional search action.
 */
package com.eldevan.ground.timeAge

import com.eldevan.databinding.EditableTextState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.Cta

data class State(
    val pickUpTime: TextState,
    val pickUpDate: TextState,
    val dropOffTime: TextState,
    val dropOffDate: TextState,
    val showAgeSelector: Boolean,
    val navTitle: TextState,
    val onPickUpTimeClicked: () -> Unit,
    val onDropOffTimeClicked: () -> Unit,
    val driverAge: EditableTextState,
    val onSearchClicked: Cta?,
)
