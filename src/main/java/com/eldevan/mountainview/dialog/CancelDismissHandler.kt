/*
 * Reports a dialog cancel or dismiss as a cancel event. The listener must be an
 * ObservableRetryListener, or the cast throws.
 */
package com.eldevan.mountainview.dialog

import android.content.DialogInterface
import com.eldevan.mountainview.dialog.BunnyModalDialog.ObservableRetryListener
import com.eldevan.mountainview.dialog.BunnyModalDialog.RetryListener

class CancelDismissHandler(private val listener: RetryListener) : Function1<DialogInterface, Unit> {
    override fun invoke(dialogInterface: DialogInterface) {
        (listener as ObservableRetryListener).onCancelSubject.onNext(Unit)
    }
}
