/*
 * Dialog cancel listener that pushes a cancellation event, carrying the option it was built with,
 * into a date subject.
 */
package com.eldevan.mountainview.booking.passengers.flow

import android.content.DialogInterface
import com.eldevan.mountainview.utils.Option
import org.joda.time.LocalDate
import rx.subjects.BehaviorSubject

class AddPassengerCancelListener(
    private val subject: BehaviorSubject<SelectedLocalDate>,
    private val option: Option<*>
) :
    DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {
        // The first argument is always true on this path, and BehaviorSubject replays the latest
        // event to later subscribers.
        subject.onNext(SelectedLocalDate(true, option as Option<LocalDate>))
    }
}
