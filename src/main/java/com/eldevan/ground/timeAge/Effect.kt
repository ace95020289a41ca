/*
 * Effects to act on once: finish with the chosen pick-up time, drop-off time and age, or open a
 * time picker.
 */
package com.eldevan.ground.timeAge

import com.wdullaer.materialdatetimepicker.time.Timepoint
import org.joda.time.LocalTime

sealed class Effect {
    data class SelectTimeAndAgeAndContinue(
        val pickUpTime: LocalTime,
        val dropOffTime: LocalTime,
        val age: Int,
    ) : Effect()

    /**
     * onTimeChanged receives the picked hour and minute.
     */
    data class OpenTimePickerDialog(
        val selectedTime: Timepoint,
        val minimumTime: Timepoint?,
        val interval: Timepoint,
        val onTimeChanged: (hour: Int, minute: Int) -> Unit
    ) : Effect()
}
