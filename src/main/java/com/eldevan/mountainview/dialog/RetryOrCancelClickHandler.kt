/*
 * Turns a click id into a cancel or retry event. Id 2 (BUTTON_2, the left button outside
 * BUTTONS_CANCEL_OK) emits cancel, id 8 (BUTTON_4, the right button under BUTTON_RETRY) emits
 * retry, and other ids emit nothing.
 */
package com.eldevan.mountainview.dialog

import com.eldevan.mountainview.dialog.BunnyModalDialog.Companion.BUTTONS_OK
import com.eldevan.mountainview.dialog.BunnyModalDialog.Companion.BUTTON_RETRY
import com.eldevan.mountainview.dialog.BunnyModalDialog.ObservableRetryListener
import com.eldevan.mountainview.dialog.BunnyModalDialog.RetryListener

class RetryOrCancelClickHandler(private val listener: RetryListener) : Function1<ObservableDialog.OnClick.OnClickData, Unit> {
    override fun invoke(clickData: ObservableDialog.OnClick.OnClickData) {
        when (clickData.buttonId) {
            BUTTONS_OK -> (listener as ObservableRetryListener).onCancelSubject.onNext(Unit)
            BUTTON_RETRY -> (listener as ObservableRetryListener).onRetrySubject.onNext(Unit)
        }
    }

}
