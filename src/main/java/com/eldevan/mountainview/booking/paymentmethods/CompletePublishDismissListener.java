/*
 * Emits true on the country select's completePublish stream whenever the dialog it is attached to
 * closes, whatever caused the close.
 */
package com.eldevan.mountainview.booking.paymentmethods;

import android.content.DialogInterface;

public final class CompletePublishDismissListener implements DialogInterface.OnDismissListener {
    private final ObservableCountrySelect select;

    public CompletePublishDismissListener(ObservableCountrySelect select) {
        this.select = select;
    }

    @Override public void onDismiss(DialogInterface dialog) {
        select.completePublish.onNext(true);
    }
}
