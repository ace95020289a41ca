/*
 * Shows a modal loading dialog while seat payment is in the Loading state. Every state change
 * first asks the activity to dismiss the dialog under the "postBookingSeatsPaymentLoadingDialog"
 * tag, and only Loading builds and shows a new one under that tag. Any other state therefore just
 * closes the previous dialog.
 */
package com.eldevan.mountainview.lodging.trip.policies

import androidx.lifecycle.Observer
import com.eldevan.databinding.Bindings
import com.eldevan.mountainview.air.selfserve.seats.payment.PostBookingSeatsPaymentActivity
import com.eldevan.mountainview.air.selfserve.seats.payment.State
import com.eldevan.mountainview.utils.dismissDialog
import com.eldevan.mountainview.views.loading.Loader

class PostBookingSeatsPaymentObserver(
    private val activity: PostBookingSeatsPaymentActivity
) : Observer<State> {

    override fun onChanged(state: State) {

        // Runs before the when so a repeated Loading swaps in a fresh dialog and any other state
        // removes it.
        activity.dismissDialog("postBookingSeatsPaymentLoadingDialog")

        when (state) {
            is State.Loading -> {
                val loadingDialog = activity.runningBunnyFactory.create(
                    "postBookingSeatsPaymentLoadingDialog",
                    state.title?.let { Bindings.resolve(it, activity, null, null, false).toString() },
                    true,
                    Loader.Behavior.Modal
                )

                // Must use the tag dismissed above, or later changes would not close this dialog.
                loadingDialog.show(activity.supportFragmentManager, "postBookingSeatsPaymentLoadingDialog")

            }
            else -> { }
        }
    }
}
