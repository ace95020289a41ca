/*
 * Adapts dialog cancel, dismiss and button-click callbacks into RxJava Maybes. Each listener
 * pushes every event into its own PublishSubject. The exposed Maybe gives a subscriber only the
 * first event after it subscribes, then completes.
 */
package com.eldevan.mountainview.dialog

import android.content.DialogInterface
import io.reactivex.Maybe
import io.reactivex.subjects.PublishSubject

class ObservableDialog {

    class OnCancel: DialogInterface.OnCancelListener {

        /**
         * PublishSubject keeps no history, so a cancel that fires before anyone subscribes to
         * cancellation is lost.
         */
        val cancelSubject: PublishSubject<DialogInterface> = PublishSubject.create()

        val cancellation: Maybe<DialogInterface> = cancelSubject.firstElement()

        override fun onCancel(dialog: DialogInterface) {
            cancelSubject.onNext(dialog)
        }
    }

    class OnDismiss: DialogInterface.OnDismissListener {

        val dismissSubject: PublishSubject<DialogInterface> = PublishSubject.create()

        val dismissal: Maybe<DialogInterface> = dismissSubject.firstElement()

        override fun onDismiss(dialog: DialogInterface) {
            dismissSubject.onNext(dialog)
        }
    }

    class OnClick: BunnyModalDialog.DialogButtonClickListener {

        class OnClickData(
            val buttonId: Int,
            val buttonText: CharSequence
        )

        val clickSubject: PublishSubject<OnClickData> = PublishSubject.create()

        /**
         * Each subscriber gets the first click after it subscribes, carrying that button's id and
         * text.
         */
        val clicks: Maybe<OnClickData> = clickSubject.firstElement()

        override fun onClick(buttonId: Int, buttonText: CharSequence) {
            clickSubject.onNext(OnClickData(buttonId, buttonText))
        }
    }
}
