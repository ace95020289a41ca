/*
 * Reports an AM/PM wheel change to pickerUpdated, with the new AM/PM index, the current hour and
 * the minute index times 30.
 */
package com.eldevan.selfserve.denyschedulechange.timepicker

import android.widget.NumberPicker

class DenyScheduleChangeTimePickerActivityAmPmPickerListener( private val activity : DenyScheduleChangeTimePickerActivity ) : NumberPicker.OnValueChangeListener {
    override fun onValueChange( picker : NumberPicker, oldVal : Int, newVal : Int ) {
        activity.pickerUpdated( activity.bindings.hourPicker.value, activity.bindings.minutePicker.value * activity.INTERVAL_VAL, newVal )
    }
}
