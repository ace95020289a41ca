/*
 * Adapts a CancelDismissHandler to an RxJava Consumer of dialog callbacks.
 */
package com.eldevan.mountainview.dialog

import android.content.DialogInterface
import io.reactivex.functions.Consumer

class CancelDismissConsumer(private val function: CancelDismissHandler) : Consumer<DialogInterface> {
    override fun accept(dialogInterface: DialogInterface) = function.invoke(dialogInterface)
}
