/*
 * Shows the remote UI payment screen, taking its coordinator, view model, navigation handler and
 * tracker from the injection scope, and its presentation and mode from the arguments under the
 * keys "Presentation" and "payment_mode". When the view is created, an invalid scope makes the
 * fragment remove itself and return no view. Otherwise view creation goes to the base class.
 */
package com.eldevan.mountainview.remoteui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import com.eldevan.androidktx.requireSerializable
import com.eldevan.navigation.NavigationHandler
import com.eldevan.navigation.NavigationPresentation
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.payment.BaseRemoteUIPaymentFragment
import com.eldevan.remote_ui.payment.RemoteUIPaymentCoordinator
import com.eldevan.remote_ui.payment.RemoteUIPaymentViewModel

class PaymentFragment : BaseRemoteUIPaymentFragment() {

    override val coordinator by unsafeInjectScoped<RemoteUIPaymentCoordinator>()

    override val viewModel by unsafeInjectScoped<RemoteUIPaymentViewModel>()

    override val navigationHandler by unsafeInjectScoped<NavigationHandler>()

    override val tracker by unsafeInjectScoped<BaseRemoteUIPaymentFragment.Tracker>()

    override val presentation by requireSerializable<NavigationPresentation>("Presentation")

    /**
     * Not an override: the mode is read from the arguments under the same key that
     * PaymentFragmentCompanionLambda writes.
     */
    val mode by requireSerializable<BaseRemoteUIPaymentFragment.Mode>("payment_mode")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning before super means the base view creation never runs while the scope is
        // invalid.
        if (isScopeInvalid()) {
            // If the fragment has no activity, nothing is removed, but null is still returned.
            activity?.supportFragmentManager?.run {
                beginTransaction()
                    .remove(this@PaymentFragment)
                    .commit()
            }
            return null
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
