/*
 * Names which time picker is open, departing or arriving, and gives each its own fixed title
 * resource.
 */
package com.eldevan.selfserve.denyschedulechange.timepicker

import com.eldevan.databinding.TextResource
import com.eldevan.selfserve.R

sealed class PickerState(
    val title: TextResource,
    open val onDone: () -> Unit,
) {
    data class Departing(override val onDone: () -> Unit) : PickerState(
        TextResource.Id(R.string.select_departing_time),
        onDone
    )

    data class Arriving(override val onDone: () -> Unit) : PickerState(
        TextResource.Id(R.string.select_arriving_time),
        onDone
    )
}
