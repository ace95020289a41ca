/*
 * An RxJava function that maps any dialog it receives to false, ignoring the dialog itself.
 */
package com.eldevan.mountainview.booking.paymentmethods

import android.content.DialogInterface
import io.reactivex.functions.Function

class DialogInterfaceToFalseFunction : Function<DialogInterface, Boolean> {
    @Throws(Exception::class)
    override fun apply(di: DialogInterface): Boolean {
        return false
    }
}
