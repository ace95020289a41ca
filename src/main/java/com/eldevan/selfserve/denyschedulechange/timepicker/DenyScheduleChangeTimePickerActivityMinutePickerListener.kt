/*
 * Reports a minute wheel change: the new index times 30 becomes the minute passed to
 * pickerUpdated, alongside the current hour and AM/PM index.
 */
package com.eldevan.selfserve.denyschedulechange.timepicker

import android.widget.NumberPicker

class DenyScheduleChangeTimePickerActivityMinutePickerListener( private val activity : DenyScheduleChangeTimePickerActivity ) : NumberPicker.OnValueChangeListener {
    override fun onValueChange( picker : NumberPicker, oldVal : Int, newVal : Int ) {
        activity.pickerUpdated( activity.bindings.hourPicker.value, newVal * activity.INTERVAL_VAL, activity.bindings.amPmPicker.value )
    }
}
