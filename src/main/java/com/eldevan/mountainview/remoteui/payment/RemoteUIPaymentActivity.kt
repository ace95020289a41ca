/*
 * Hosts the remote UI payment screen. It gives the base activity a scoped view model and
 * coordinator, and closes itself when that scope is no longer valid.
 */
package com.eldevan.mountainview.remoteui.payment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.remote_ui.payment.BaseRemoteUIPaymentActivity
import com.eldevan.remote_ui.payment.RemoteUIPaymentViewModel

class RemoteUIPaymentActivity : BaseRemoteUIPaymentActivity() {

    override val viewModel: RemoteUIPaymentViewModel by injectScoped()
    override val coordinator: com.eldevan.remote_ui.payment.RemoteUIPaymentCoordinator by injectScoped()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This check runs after super.onCreate. If the scope is invalid, the screen finishes
        // instead of running without its dependencies.
        if (isScopeInvalid()) {
            finish()
        }
    }

    companion object {
        fun intent(context: Context): Intent  =
            Intent(context, RemoteUIPaymentActivity::class.java)
    }
}
