/*
 * Zero-argument function whose work is chosen by classId. Case 0 builds the prediction screen's
 * generic error dialog for a PredictionActivity target and returns it. Any other value enqueues a
 * SelfServeClientLambda13 on an AutocompleteViewModelDelegate target and returns Unit. The target
 * is cast to the type the chosen case needs, so a mismatched pair throws ClassCastException.
 */
package com.eldevan.air.search.prediction

import android.content.DialogInterface
import com.eldevan.air.search.R
import com.eldevan.ground.autocomplete.AutocompleteViewModelDelegate
import com.eldevan.mountainview.air.selfserve.SelfServeClientLambda13
import com.eldevan.mountainview.views.ErrorDialog

class PredictionActivityLambda0(val target: Any, val classId: Int) :
    () -> Any {
    override fun invoke(): Any {
        when (classId) {
            0 -> return run {
                target as PredictionActivity
                val builder = ErrorDialog.Builder(target)
                builder.setIcon(R.drawable.bunny_sad)
                builder.setTitle(R.string.default_error_alert_title)
                builder.setMessage(R.string.default_error_alert_body)
                builder.setCancelable()
                val dialog = builder.create()
                // Both buttons get a NoOpDialogClickListener, so a tap does
                // nothing useful unless a click listener is set on the button afterwards.
                dialog.setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    target.getString(R.string.btn_try_again),
                    NoOpDialogClickListener()
                )
                // ErrorOverlayObserver replaces each button's View click listener with the current
                // error's retry or cancel callback after it shows the dialog.
                dialog.setButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    target.getString(R.string.cancel),
                    NoOpDialogClickListener()
                )
                dialog
            }
            else -> return run {
                target as AutocompleteViewModelDelegate
                target.enqueue(SelfServeClientLambda13(target, 1))
                Unit
            }
        }
    }
}
