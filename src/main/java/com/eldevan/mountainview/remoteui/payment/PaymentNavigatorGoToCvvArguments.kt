/*
 * Writes the navigator's contextId into a Bundle, reading it when invoked rather than when
 * constructed.
 */
package com.eldevan.mountainview.remoteui.payment

import android.os.Bundle

internal class PaymentNavigatorGoToCvvArguments(private val navigator: PaymentNavigator) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("contextIdKey", navigator.contextId)
    }
}
