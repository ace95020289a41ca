/*
 * One-argument function that dispatches on classId. Case 0 is the error dialog's back-press
 * handler. Any other value copies a JsonElement target into the wrapper argument and returns
 * putAll's result.
 */
package com.eldevan.air.search.prediction

import android.content.DialogInterface
import com.google.gson.JsonElement
import com.eldevan.tracking.event.ContextualMixpanelWrapper

class PredictionActivityLambda14(val target: Any, val classId: Int) :
    (Any) -> Any? {
    override fun invoke(out: Any): Any? {
        when (classId) {
            0 -> return run {
                out as DialogInterface
                target as State.Overlay.Error
                // A back press acts like Cancel; the dialog argument is only type-checked.
                target.onCancel.invoke()
                Unit
            }
            else -> return run {
                out as ContextualMixpanelWrapper
                target as JsonElement
                out.putAll(target)
            }
        }
    }
}
