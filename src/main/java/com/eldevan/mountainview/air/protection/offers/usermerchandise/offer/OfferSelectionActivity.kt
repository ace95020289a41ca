/*
 * Hosts the protection offer selection screen: it shows an OfferSelectionFragment carrying the
 * current context id, and finishes itself on creation when the navigation scope is invalid.
 */
package com.eldevan.mountainview.air.protection.offers.usermerchandise.offer

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.commitNow
import com.appsflyer.R
import com.eldevan.air.protection.offers.usermerchandise.UserMerchandiseActivity
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.isScopeInvalid

class OfferSelectionActivity : UserMerchandiseActivity() {

    override fun loadInitialScreen() {
        // commitNow applies the replace synchronously, so the fragment is in place before this
        // method returns.
        supportFragmentManager.commitNow {
            val contextId = getContextId()
            replace(
                R.id.content,
                OfferSelectionFragment().apply {
                    arguments = bundleOf("contextIdKey" to contextId)
                },
                "ProtectionOfferSelectionFragment"
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isScopeInvalid()) {
            finish()
        }
    }

}
