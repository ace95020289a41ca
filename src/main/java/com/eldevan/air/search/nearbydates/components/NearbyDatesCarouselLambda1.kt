/*
 * Lazily builds the seat-selection error dialog for a post-booking seats payment activity.
 * Invoking it creates a new dialog each time, themed with the activity and an error dialog style.
 */
package com.eldevan.air.search.nearbydates.components

import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.eldevan.mountainview.air.selfserve.seats.payment.PostBookingSeatsPaymentActivity
import com.eldevan.mountainview.air.selfserve.seats.payment.PostBookingSeatsPaymentActivityLambda6

internal class NearbyDatesCarouselLambda1(private val activity: PostBookingSeatsPaymentActivity) :
    Function0<AlertDialog> {
    public override fun invoke(): AlertDialog {
        // The activity serves as the dialog's context.
        val materialAlertDialogBuilder =
            MaterialAlertDialogBuilder(activity, com.eldevan.remote_ui.R.style.MountainViewMaterialDialog_Error)
        materialAlertDialogBuilder.setIcon(com.eldevan.ground.api.R.drawable.bunny_sad)
        materialAlertDialogBuilder.setTitle(com.eldevan.mountainview.play.R.string.seat_selection_error_title)
        materialAlertDialogBuilder.setMessage(com.eldevan.mountainview.play.R.string.seat_selection_error_message)
        // Back presses and taps outside do not dismiss the dialog, so the positive button is the
        // only way out.
        materialAlertDialogBuilder.setCancelable(false)
        materialAlertDialogBuilder.setPositiveButton(
            com.eldevan.remote_ui.R.string.ok_got_it,
            PostBookingSeatsPaymentActivityLambda6()
        )
        // create() builds the dialog without showing it, so the caller must call show().
        return materialAlertDialogBuilder.create()
    }
}
