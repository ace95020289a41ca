/*
 * Relays resend-email button clicks to the callback held in State.
 */
package com.eldevan.mountainview.booking.covid19.email

import android.view.View

class ResendEmailClickListener(private val state: State) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A click does nothing while that callback is null.
        state.onResendEmailButtonClick?.invoke()
    }
}
