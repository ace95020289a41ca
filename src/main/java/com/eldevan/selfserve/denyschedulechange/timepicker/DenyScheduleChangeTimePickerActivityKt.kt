/*
 * Text helpers for picked times: AM/PM maps to its localized string resource, and timeString joins
 * hour, zero-padded minute and that suffix with no space, so hour 9, minute 5, PM gives "9:05"
 * followed by the PM string.
 */
@file:JvmName("DenyScheduleChangeTimePickerActivityKt")

package com.eldevan.selfserve.denyschedulechange.timepicker

import android.content.Context
import com.eldevan.air.selfserve.denyschedulechange.DenyScheduleChangeContextManager
import com.eldevan.selfserve.R

fun DenyScheduleChangeContextManager.PickerAmPm.getString(context: Context): String {
    return when(this){
        DenyScheduleChangeContextManager.PickerAmPm.AM -> context.getString(R.string.picker_am)
        DenyScheduleChangeContextManager.PickerAmPm.PM -> context.getString(R.string.picker_pm)
    }
}

fun DenyScheduleChangeContextManager.TimeSelection.timeString(context: Context) : String {
    val minute = if (this.minute < 10)
        "0" + this.minute
    else
        this.minute.toString()
    return "${hour}:$minute${amPm.getString(context)}"
}
