/*
 * Activity that hosts the protection purchase flow. It routes RemoteUINavigation calls to an
 * EntryPointRemoteUINavigationDelegate. It closes itself in onCreate when isScopeInvalid() is
 * true. Otherwise its loadInitialScreen places a PurchaseFragment that carries the activity's
 * context id.
 */
package com.eldevan.mountainview.air.protection.offers.usermerchandise.purchase

import android.os.Bundle
import androidx.core.os.bundleOf
import com.appsflyer.R
import com.eldevan.air.protection.offers.usermerchandise.UserMerchandiseActivity
import com.eldevan.logger.getLogger
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate

class PurchaseActivity : UserMerchandiseActivity(),
    RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    init {
        // Runs during construction, so this happens before any lifecycle callback.
        initialize(this@PurchaseActivity, getLogger("PurchaseActivity"))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isScopeInvalid()) {
            // finish only schedules the close.
            finish()
        }
    }

    override fun loadInitialScreen() {
        val contextId = this@PurchaseActivity.getContextId()
        supportFragmentManager
            .beginTransaction().apply {
                replace(
                    R.id.content,
                    PurchaseFragment().apply {
                        // The fragment has to read this same "contextIdKey" key.
                        arguments = bundleOf("contextIdKey" to contextId)
                    },
                    "ProtectionPurchaseFragment"
                )
                // commitNow attaches the fragment before this method returns. It is allowed here
                // because the transaction is not added to the back stack.
                commitNow()
            }
    }
}
