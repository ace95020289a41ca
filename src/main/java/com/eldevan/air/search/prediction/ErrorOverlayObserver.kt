/*
 * Keeps the activity's error dialog in step with an observed error overlay. A non-null
 * State.Overlay.Error shows the dialog and sends its retry button, cancel button and back press to
 * that error's callbacks. A null value points all three at do-nothing handlers and dismisses the
 * dialog.
 */
package com.eldevan.air.search.prediction

import android.content.DialogInterface
import androidx.lifecycle.Observer
import com.eldevan.mountainview.views.setOnBackPressedListener

class ErrorOverlayObserver(val activity: PredictionActivity) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        val error = value as State.Overlay.Error?
        if (error != null) {
            // The dialog is shown before its buttons are looked up.
            activity.errorDialog.show()
            activity.errorDialog.setOnBackPressedListener(PredictionActivityLambda14(error, 0))
            activity.errorDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(ErrorRetryClickListener(error))
            activity.errorDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setOnClickListener(ErrorCancelClickListener(error))
        } else {
            // Swapping in no-op handlers drops the dialog's references to the previous error's
            // callbacks. The safe calls allow for getButton returning null here.
            activity.errorDialog.setOnBackPressedListener(PredictionActivityLambda17(0))
            activity.errorDialog.getButton(DialogInterface.BUTTON_POSITIVE)?.apply {
                setOnClickListener(NoOpButtonClickListener())
            }
            activity.errorDialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.apply {
                setOnClickListener(NoOpButtonClickListener())
            }
            activity.errorDialog.dismiss()
        }
    }
}
