/*
 * Picks one of three results by classId: 0 enqueues a PollerExternalSyntheticLambda0 on the
 * settings delegate, 1 builds the seat-selection error dialog for PostBookingSeatsPaymentActivity,
 * and any other value wraps a CreatePaymentMethodActivity in Koin parameters. Only the dialog
 * branch returns a UI object, and it is built but not shown.
 */
package com.eldevan.mountainview.settings.settings

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.eldevan.mountainview.air.selfserve.seats.payment.PostBookingSeatsPaymentActivity
import com.eldevan.mountainview.air.selfserve.seats.payment.PostBookingSeatsPaymentActivityExternalSyntheticLambda6
import com.eldevan.mountainview.booking.paymentmethods.CreatePaymentMethodActivity
import com.eldevan.mountainview.lodging.util.PollerExternalSyntheticLambda0
import org.koin.core.parameter.parametersOf

// Several merged lambda bodies; classId selects which one runs.
class SettingsViewModelDelegateExternalSyntheticLambda14(val captured: Any?, val classId: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (classId) {
            0 -> {
                val delegate = captured as SettingsViewModelDelegate
                delegate.enqueue(PollerExternalSyntheticLambda0(delegate, 2))
                Unit
            }
            1 -> {
                val activity = captured as PostBookingSeatsPaymentActivity
                // The dialog uses the MountainViewMaterialDialog_Error style from remote_ui and
                // the bunny_sad icon from ground.api.
                val builder = MaterialAlertDialogBuilder(activity, com.eldevan.remote_ui.R.style.MountainViewMaterialDialog_Error)
                builder.setIcon(com.eldevan.ground.api.R.drawable.bunny_sad)
                builder.setTitle(com.eldevan.mountainview.play.R.string.seat_selection_error_title)
                builder.setMessage(com.eldevan.mountainview.play.R.string.seat_selection_error_message)
                // With cancelable set to false, the back key and taps outside do not dismiss the
                // dialog, so the "ok got it" button is the way out.
                builder.setCancelable(false)
                // create() returns the AlertDialog without showing it; the caller must show it.
                builder.setPositiveButton(com.eldevan.remote_ui.R.string.ok_got_it, PostBookingSeatsPaymentActivityExternalSyntheticLambda6()).create()
            }
            else -> parametersOf(captured as CreatePaymentMethodActivity)
        }
    }
}
