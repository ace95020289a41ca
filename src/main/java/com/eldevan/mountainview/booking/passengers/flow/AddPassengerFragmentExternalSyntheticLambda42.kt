/*
 * Shows an Option of a date in the captured view, which must be a TextView. A present date is
 * formatted through AddPassengerFragmentExternalSyntheticLambda50, and an empty option sets null
 * text, leaving the field blank.
 */
package com.eldevan.mountainview.booking.passengers.flow

import android.view.View
import android.widget.TextView
import com.eldevan.mountainview.utils.Option
import rx.functions.Action1

class AddPassengerFragmentExternalSyntheticLambda42(
    val fragment: AddPassengerFragment,
    val view: View
) : Action1<Any?> {
    override fun call(obj: Any?) {
        val option = obj as Option<Any?>
        (this.view as TextView).setText(
            option.map(
                AddPassengerFragmentExternalSyntheticLambda50(
                    this.fragment
                )
            ).orNull as CharSequence?
        )
    }
}
