/*
 * One-off picker events: SetPickerValues moves the three wheels to a selection, null meaning
 * defaults, while Apply carries three flags that the base consume ignores.
 */
package com.eldevan.selfserve.denyschedulechange.timepicker

import com.eldevan.air.selfserve.denyschedulechange.DenyScheduleChangeContextManager

sealed class Effect {
    data class Apply(
        val departingTimeSelected: Boolean,
        val arrivalTimeSelected: Boolean,
        val includesAdditionalInfo: Boolean,
    ) : Effect()

    data class SetPickerValues(
        val selections: DenyScheduleChangeContextManager.TimeSelection?
    ) : Effect()
}
