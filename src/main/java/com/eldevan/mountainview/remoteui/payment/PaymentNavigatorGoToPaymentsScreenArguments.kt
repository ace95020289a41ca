/*
 * Writes the remote UI context ID given at construction into a Bundle under one key.
 */
package com.eldevan.mountainview.remoteui.payment

import android.os.Bundle

internal class PaymentNavigatorGoToPaymentsScreenArguments(private val remoteUiContextId: String) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("RemoteUIContextID", remoteUiContextId)
    }
}
