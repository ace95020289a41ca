/*
 * Pushes each date picked in the dialog into the shared BehaviorSubject as a SelectedLocalDate
 * flagged true. Late subscribers still receive the most recent pick.
 */
package com.eldevan.mountainview.booking.passengers.flow

import android.app.DatePickerDialog
import android.widget.DatePicker
import org.joda.time.LocalDate
import rx.subjects.BehaviorSubject

class DateSetListener(private val subject: BehaviorSubject<SelectedLocalDate>) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        // DatePicker months are zero-based and Joda's are one-based, so month 0 becomes January
        // (1).
        subject.onNext(SelectedLocalDate(true, LocalDate(year, 1 + month, day)))
    }
}
