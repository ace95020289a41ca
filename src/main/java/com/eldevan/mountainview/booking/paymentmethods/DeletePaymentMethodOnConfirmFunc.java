/*
 * Maps a modal dialog click to a deletion result stream: the confirming button starts deletion
 * through the fragment's delegate, and any other button yields a single false. It is meant for
 * flatMap over the dialog's clicks.
 */
package com.eldevan.mountainview.booking.paymentmethods;

import com.eldevan.mountainview.dialog.BunnyModalDialog;
import com.eldevan.mountainview.dialog.ObservableDialog;

import rx.Observable;
import rx.functions.Func1;

public final class DeletePaymentMethodOnConfirmFunc implements Func1 {
    public final EditPaymentMethodFragment fragment;

    public DeletePaymentMethodOnConfirmFunc(EditPaymentMethodFragment fragment) {
        this.fragment = fragment;
    }

    // Deletes the payment method only when the confirming button (BUTTON_1) was clicked
    @Override
    public final Object call(Object click) {
        // Every item must be an OnClickData; any other type throws ClassCastException here.
        ObservableDialog.OnClick.OnClickData data = (ObservableDialog.OnClick.OnClickData) click;
        Observable observable;
        if (BunnyModalDialog.Companion.getBUTTON_1() == data.getButtonId()) {
            // fragment.delegate is read at click time, so it must already be set by onAttach.
            observable = fragment.delegate.deletePaymentMethod();
        } else {
            observable = Observable.just(Boolean.FALSE);
        }
        return observable;
    }
}
