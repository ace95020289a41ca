/*
 * Opens the fragment's assistance picker on click, but only while the captured TextView holds
 * focus; otherwise the click does nothing.
 */
package com.eldevan.mountainview.booking.passengers.flow

import android.view.View
import android.widget.TextView

class AddPassengerFragmentExternalSyntheticLambda32(
    val fragment: AddPassengerFragment,
    val textView: TextView
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (this.textView.hasFocus()) {
            this.fragment.makeAssistancePicker(view!!)
        }
    }
}
