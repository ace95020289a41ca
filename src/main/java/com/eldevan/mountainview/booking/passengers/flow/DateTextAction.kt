/*
 * Writes a LocalDate into the given view as a medium date. The view must be a TextView, and the
 * fragment's dateTimeFormatter must be set first, or the `!!` throws.
 */
package com.eldevan.mountainview.booking.passengers.flow

import android.view.View
import android.widget.TextView
import com.eldevan.icu.formatter.DateTimePattern
import org.joda.time.LocalDate
import rx.functions.Action1

class DateTextAction(private val fragment: AddPassengerFragment, private val view: View) : Action1<Any> {

    override fun call(o: Any) {
        val selected = o as LocalDate
        val dateText = view as TextView
        dateText.text = fragment.dateTimeFormatter!!.format(DateTimePattern.MEDIUM_DATE, selected)
    }
}
