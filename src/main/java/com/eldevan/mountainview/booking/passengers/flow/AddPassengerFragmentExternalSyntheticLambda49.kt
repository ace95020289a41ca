/*
 * Opens a date picker for the captured view, starting at the option's date or, if the option is
 * empty, at the fallback from AddPassengerFragmentExternalSyntheticLambda67. The dialog is bounded
 * by minDate and maxDate, and a picked date goes to the subject through
 * AddPassengerFragmentExternalSyntheticLambda68. On cancel,
 * AddPassengerFragmentExternalSyntheticLambda69 receives the subject and the original option.
 */
package com.eldevan.mountainview.booking.passengers.flow

import android.app.DatePickerDialog
import android.view.View
import com.google.common.collect.Ordering
import com.eldevan.mountainview.utils.Option
import org.joda.time.LocalDate
import rx.functions.Action1
import rx.subjects.BehaviorSubject

class AddPassengerFragmentExternalSyntheticLambda49(
    val view: View,
    val minDate: LocalDate,
    val maxDate: LocalDate,
    val subject: BehaviorSubject<*>
) : Action1<Any?> {
    override fun call(obj: Any?) {
        val option = obj as Option<*>
        val localDate = option.getOrElse(
            AddPassengerFragmentExternalSyntheticLambda67()
        ) as LocalDate
        // Never open the picker before the earliest allowed date
        val value = Ordering.natural<LocalDate>().max(this.minDate, localDate)
        // Joda months run from 1 to 12, while DatePickerDialog expects 0 to 11, so March (3) is
        // passed as 2.
        val datePickerDialog = DatePickerDialog(
            this.view.getContext(), 0,
            AddPassengerFragmentExternalSyntheticLambda68(
                this.subject
            ), value.getYear(),
            value.getMonthOfYear() - 1, value.getDayOfMonth()
        )
        // Both bounds are taken at start of day in the default time zone, since the zone is null,
        // and are given as epoch millis as DatePicker requires.
        datePickerDialog.getDatePicker()
            .setMaxDate(this.maxDate.toDateTimeAtStartOfDay(null).millis)
        datePickerDialog.getDatePicker()
            .setMinDate(this.minDate.toDateTimeAtStartOfDay(null).millis)
        datePickerDialog.setTitle(null as CharSequence?)
        // The untouched original option goes to the cancel handler, so dismissing the dialog can
        // restore what was shown before it opened.
        datePickerDialog.setOnCancelListener(
            AddPassengerFragmentExternalSyntheticLambda69(
                this.subject, option
            )
        )
        datePickerDialog.show()
    }
}
