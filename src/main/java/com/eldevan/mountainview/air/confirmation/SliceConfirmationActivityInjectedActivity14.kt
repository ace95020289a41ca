/*
 * Hands back the same Activity it was constructed with on every invocation.
 */
package com.eldevan.mountainview.air.confirmation

import android.app.Activity

class SliceConfirmationActivityInjectedActivity14(private val activity: Activity) : () -> Any? {
    override operator fun invoke(): Any? {
        return activity
    }
}
