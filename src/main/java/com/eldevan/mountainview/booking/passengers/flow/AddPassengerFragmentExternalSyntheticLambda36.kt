/*
 * Gives a focused view the soft keyboard by calling showSoftInput; getActivity()!! throws if the
 * fragment is no longer attached to an activity.
 */
package com.eldevan.mountainview.booking.passengers.flow

import android.view.View
import android.view.inputmethod.InputMethodManager

class AddPassengerFragmentExternalSyntheticLambda36(
    val fragment: AddPassengerFragment
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            (this.fragment.getActivity()!!.getSystemService(
                "input_method"
            ) as InputMethodManager).showSoftInput(view, 1)
        }
    }
}
