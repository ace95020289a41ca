/*
 * Reports an hour wheel change to pickerUpdated, with the new hour, the minute index converted to
 * minutes (index × 30) and the AM/PM index.
 */
package com.eldevan.selfserve.denyschedulechange.timepicker

import android.widget.NumberPicker

class DenyScheduleChangeTimePickerActivityHourPickerListener (private val activity : DenyScheduleChangeTimePickerActivity ): NumberPicker.OnValueChangeListener {
    override fun onValueChange( picker : NumberPicker, oldVal : Int, newVal : Int ) {
        activity.pickerUpdated(newVal, activity.bindings.minutePicker.value*activity.INTERVAL_VAL, activity.bindings.amPmPicker.value)
    }
}
