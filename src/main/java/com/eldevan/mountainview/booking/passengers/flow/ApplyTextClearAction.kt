/*
 * Clears a passenger form text field when an emitted previous-and-latest pair has changed and a
 * chain of Option lookups, run on the fragment's current passenger, ends in true.
 */
package com.eldevan.mountainview.booking.passengers.flow

import android.widget.EditText
import com.eldevan.mountainview.activities.CalendarActivityFunc
import com.eldevan.mountainview.extensions.PreviousAndLatest
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.OptionFlatMapper
import com.eldevan.mountainview.views.SimpleMonthViewFunc
import rx.functions.Action1

class ApplyTextClearAction(
    val fragment: AddPassengerFragment,
    val text: EditText
) : Action1<Any?> {

    override fun call(t: Any?) {
        // A null value or any type other than PreviousAndLatest throws here.
        val prevLatest = t as PreviousAndLatest<*>
        val maybeTypeOfId = Option.of(fragment.passenger)
            .flatMap(
                OptionFlatMapper(PassengerOptionMapper(), 0)
            )
            .flatMap(
                OptionFlatMapper(CalendarActivityFunc(1), 0)
            )
            .flatMap(
                OptionFlatMapper(SimpleMonthViewFunc(prevLatest, 1), 0)
            )
        // An empty Option at any step falls back to false, so the field is kept; it is also kept
        // when prevLatest.isEqual is true.
        if (maybeTypeOfId.getOrElse(false) as Boolean && !prevLatest.isEqual) {
            text.setText("")
        }
    }
}
