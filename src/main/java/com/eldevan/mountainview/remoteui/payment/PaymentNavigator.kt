package com.eldevan.mountainview.remoteui.payment

import com.eldevan.remote_ui.payment.BaseRemoteUIPaymentFragment
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.payment.cvv.CVVEntryFragment
import com.eldevan.navigation.NavigationPresentation
import androidx.appcompat.app.AppCompatActivity
import com.eldevan.navigation.FragmentStarter
import com.eldevan.navigation.Navigator
import com.eldevan.sso_views.SSOCoordinator

/**
 * Holds what payment navigation needs. Lambda0 writes contextId into fragment arguments.
 */
class PaymentNavigator(
        val contextId: String,
        val activity: AppCompatActivity,
        val fragmentStarter: FragmentStarter,
        val ssoCoordinator: SSOCoordinator
) : Navigator {

    /**
     * Shows the CVV entry for the chosen payment method as a bottom sheet in this payment context.
     */
    fun goToCvv(paymentMethodId: PaymentMethod.Id) {
        val fragment = CVVEntryFragment.newInstance(paymentMethodId, CVVEntryFragment.CtaTextCode.Continue)
        fragment.arguments?.let(PaymentNavigatorGoToCvvArguments(this))
        fragment.show(activity.supportFragmentManager, CVVEntryFragment::class.java.simpleName)
    }

    /**
     * Pushes the payments screen in the given mode; the remote UI context it was opened from goes
     * along under "RemoteUIContextID".
     */
    fun goToPaymentsScreen(mode: BaseRemoteUIPaymentFragment.Mode, remoteUiContextId: String?) {
        val presentation = NavigationPresentation.Push
        fragmentStarter.startFragment(PaymentFragment(), presentation) {
            PaymentFragmentInstanceArguments(contextId, presentation, mode).invoke(this)
            remoteUiContextId?.let { PaymentNavigatorGoToPaymentsScreenArguments(it).invoke(this) }
        }
    }
}
