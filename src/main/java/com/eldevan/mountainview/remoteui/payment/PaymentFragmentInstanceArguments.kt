/*
 * Fills a Bundle with payment fragment arguments: the context ID, a fixed screen ID, the
 * presentation and the mode, each under its own string key.
 */
package com.eldevan.mountainview.remoteui.payment

import android.os.Bundle
import com.eldevan.navigation.NavigationPresentation
import com.eldevan.remote_ui.payment.BaseRemoteUIPaymentFragment

internal class PaymentFragmentInstanceArguments(private val contextId: String,
                                                private val presentation: NavigationPresentation,
                                                private val mode : BaseRemoteUIPaymentFragment.Mode) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("contextIdKey", contextId)
        // The same contextId goes under two keys, so a reader of either key gets the same value.
        bundle.putString("RemoteUIContextID", contextId)
        bundle.putString("RemoteUIScreenId", "remote-ui-payment-screen")
        bundle.putSerializable("Presentation", presentation)
        bundle.putSerializable("payment_mode", mode)
    }
}
