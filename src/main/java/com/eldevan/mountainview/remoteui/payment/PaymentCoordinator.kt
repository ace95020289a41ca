/*
 * Handles events from the remote payment UI by opening activities, dialogs and login through the
 * navigator, and by passing results to the three provider callbacks. Close, login and the
 * guideline dialog all use the navigator's context id, so each of them stays tied to the same
 * flow. Selection and viewed lists go to their providers before the presentation is closed.
 */
package com.eldevan.mountainview.remoteui.payment

import android.content.Intent

import com.eldevan.mountainview.booking.paymentmethods.CreatePaymentMethodActivity
import com.eldevan.mountainview.booking.paymentmethods.EditPaymentMethodActivity
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentMethod
import com.eldevan.mountainview.booking.paymentmethods.api.toPaymentMethod
import com.eldevan.mountainview.booking.paymentmethods.regulation.IndiaRBIGuidelineDialogFragment
import com.eldevan.navigation.NavigationPresentation
import com.eldevan.remote_ui.payment.BaseRemoteUIPaymentFragment
import com.eldevan.remote_ui.payment.OnPaymentCreatedProvided
import com.eldevan.remote_ui.payment.OnPaymentSelectedProvider
import com.eldevan.remote_ui.payment.OnPaymentsViewedProvider
import com.eldevan.remote_ui.payment.RemoteUIPaymentCoordinator
import com.eldevan.sso_views.SSOCoordinator

import org.parceler.Parcels

class PaymentCoordinator(
    private val navigator: PaymentNavigator,
    private val onPaymentCreatedProvider: OnPaymentCreatedProvided,
    private val onPaymentSelectedProvider: OnPaymentSelectedProvider,
    private val onPaymentsViewedProvider: OnPaymentsViewedProvider,
) : RemoteUIPaymentCoordinator {
    override fun onAddPayment(creationFlow: String) {
        navigator.activity.run {
            // The creation screen receives every supported payment type, the given flow name,
            // false for the last flag and, as an extra, the navigator's context id.
            startActivity(CreatePaymentMethodActivity.intent(this, PaymentMethod.Supported.all, creationFlow, false).apply {
                putExtra("contextIdKey", navigator.contextId)
            })
        }
    }

    override fun onClose(presentation: NavigationPresentation, viewedPayments:List<com.eldevan.payment.method.PaymentMethod>) {
        onPaymentsViewedProvider.onPaymentViewed.invoke(viewedPayments)
        navigator.fragmentStarter.close(presentation, navigator.contextId)
    }

    override fun onEditPayment(paymentMethod: com.eldevan.payment.method.PaymentMethod) {
        // If the conversion to the booking payment type gives nothing, no edit screen opens;
        // otherwise the converted value is passed wrapped by Parcels.
        paymentMethod.toPaymentMethod().orNull?.let {
            navigator.activity.startActivity(
                    Intent(navigator.activity, EditPaymentMethodActivity::class.java)
                            .putExtra("paymentMethod", Parcels.wrap(it))
            )
        }
    }

    override fun onPaymentAdded(paymentMethod: com.eldevan.payment.method.PaymentMethod) {
        onPaymentCreatedProvider.onPaymentAdded.invoke(paymentMethod)
    }

    override fun onRequireLogin(source: SSOCoordinator.Source) {
        navigator.ssoCoordinator.login(navigator.activity, source, navigator.contextId)
    }

    override fun onSelectPayment(paymentMethod: com.eldevan.payment.method.PaymentMethod?, requiresCvv: Boolean, presentation: NavigationPresentation) {
        // A CVV screen opens only for a non-null method that needs one; for example, requiresCvv
        // true with a null method falls to the else branch and only closes.
        if (paymentMethod != null && requiresCvv) {
            navigator.goToCvv(paymentMethod.id)
        } else {
            paymentMethod?.let { onPaymentSelectedProvider.onPaymentSelected.invoke(it) }
            // Closing runs whether or not a method was chosen, so a null selection dismisses the
            // screen without notifying the provider.
            navigator.fragmentStarter.close(presentation, navigator.contextId)
        }
    }

    override fun showRBIGuideline() {
        IndiaRBIGuidelineDialogFragment.newInstance(navigator.contextId).show(navigator.activity.supportFragmentManager, "IndiaRBIGuidelineDialogFragment")
    }

    override fun startPayment(mode: BaseRemoteUIPaymentFragment.Mode, viewedPaymentId: String?) {
        navigator.goToPaymentsScreen(mode, viewedPaymentId)
    }
}
