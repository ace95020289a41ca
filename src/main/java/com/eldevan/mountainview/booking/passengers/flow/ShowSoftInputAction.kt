/*
 * Shows the soft keyboard for the name input field when true arrives.
 */
package com.eldevan.mountainview.booking.passengers.flow

import android.content.Context.INPUT_METHOD_SERVICE
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import rx.functions.Action1

class ShowSoftInputAction(
    private val fragment: AddPassengerFragment,
    private val nameInputField: EditText
) : Action1<Boolean> {

    override fun call(t: Boolean?) {
        if (t!!) {
            // The fragment must be attached to an activity or !! throws; SHOW_IMPLICIT marks the
            // request as not explicitly made by the user, so the system may decline it.
            val imm = fragment.activity!!.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(nameInputField, InputMethodManager.SHOW_IMPLICIT)
        } // else default case will do nothing
    }
}
