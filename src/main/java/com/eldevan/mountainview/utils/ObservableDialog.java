/*
 * Turns dialog dismiss, cancel and button-click callbacks into RxJava Observables. Each nested
 * listener pushes its event into its own PublishSubject and exposes that subject through first().
 * Register an instance as the dialog's listener and subscribe to its observable before the event
 * happens, because a PublishSubject does not replay events from before the subscription.
 */
package com.eldevan.mountainview.utils;

import android.content.DialogInterface;

import com.eldevan.mountainview.booking.passengers.views.BunnyModalDialog;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ObservableDialog {
    public static class OnDismiss implements DialogInterface.OnDismissListener {
        final PublishSubject<DialogInterface> dismissSubject = PublishSubject.create();
        /**
         * first() delivers only the first event a subscriber receives and then completes, so each
         * subscriber sees a single dismissal.
         */
        public final Observable<DialogInterface> observable = dismissSubject.first();

        @Override
        public void onDismiss(DialogInterface dialog) {
            dismissSubject.onNext(dialog);
        }
    }

    public static class OnClick implements BunnyModalDialog.DialogButtonClickListener {
        final PublishSubject<OnClickData> clickSubject = PublishSubject.create();
        public final Observable<OnClickData> observable = clickSubject.first();

        @Override
        public void onClick(int resId, CharSequence text) {
            // Packs the button's resource id and its label together, so a subscriber can tell
            // which button was pressed.
            clickSubject.onNext(new OnClickData(resId, text));
        }

        public static class OnClickData {
            private int buttonId;
            private CharSequence buttonText;

            public int getButtonId() {
                return buttonId;
            }

            public CharSequence getButtonText() {
                return buttonText;
            }

            public OnClickData(int buttonId, CharSequence text) {
                this.buttonId = buttonId;
                this.buttonText = text;
            }
        }
    }

    public static class OnCancel implements DialogInterface.OnCancelListener {
        final PublishSubject<DialogInterface> cancelSubject = PublishSubject.create();
        public final Observable<DialogInterface> observable = cancelSubject.first();

        @Override
        public void onCancel(DialogInterface dialog) {
            cancelSubject.onNext(dialog);
        }
    }
}
