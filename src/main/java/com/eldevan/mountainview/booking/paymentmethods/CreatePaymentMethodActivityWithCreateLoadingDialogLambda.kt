/*
 * Shows the activity's create loading dialog on each call.
 */
package com.eldevan.mountainview.booking.paymentmethods

import io.reactivex.disposables.Disposable

class CreatePaymentMethodActivityWithCreateLoadingDialogLambda(private val activity: CreatePaymentMethodActivity) : Function1<Disposable, Unit> {
    override fun invoke(disposable: Disposable) {
        // The Disposable goes unused, and the fixed tag identifies the dialog in the fragment
        // manager.
        activity.createLoadingDialog.show(activity.supportFragmentManager, "createPaymentMethodCreateLoadingDialog")
    }
}
