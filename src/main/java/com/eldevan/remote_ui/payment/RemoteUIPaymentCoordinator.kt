package com.eldevan.remote_ui.payment

import com.eldevan.navigation.NavigationPresentation
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.sso_views.SSOCoordinator

/**
 * Carries out what the payment screens ask for: opening the add, edit, login and CVV steps,
 * reporting the chosen, added and viewed methods, and closing the screen.
 */
interface RemoteUIPaymentCoordinator {

    /** Opens payment method creation for the given creation flow. */
    fun onAddPayment(creationFlow: String)

    fun onEditPayment(paymentMethod: PaymentMethod)

    /** Opens login; [source] tells the login flow where it was started from. */
    fun onRequireLogin(source: SSOCoordinator.Source)

    /**
     * Reports [paymentMethod] as chosen and closes the screen, or first asks for its CVV when
     * [requiresCvv] holds.
     */
    fun onSelectPayment(paymentMethod: PaymentMethod?, requiresCvv: Boolean, presentation: NavigationPresentation)

    /** Reports the methods the user has seen, then closes the screen. */
    fun onClose(presentation: NavigationPresentation, viewedPayments: List<PaymentMethod>)

    fun onPaymentAdded(paymentMethod: PaymentMethod)

    fun showRBIGuideline()

    /** Opens the payments screen in [mode], with [viewedPaymentId] shown when given. */
    fun startPayment(mode: BaseRemoteUIPaymentFragment.Mode, viewedPaymentId: String?)
}
