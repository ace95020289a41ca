/*
 * Forwards the remote UI flow's add, edit and login requests straight to the matching navigator
 * methods, adding no logic of its own.
 */
package com.eldevan.mountainview.remoteui.payment

import com.eldevan.payment.method.PaymentMethod

internal class RemoteUIPaymentCoordinator(
    private val navigator: RemoteUIPaymentNavigator
) : com.eldevan.remote_ui.payment.RemoteUIPaymentCoordinator {

    override fun onAddPayment() = navigator.goToAddPayment()

    override fun onEditPayment(paymentMethod: PaymentMethod) = navigator.goToEditPayment(paymentMethod)

    override fun onRequireLogin() = navigator.goToLogin()
}
