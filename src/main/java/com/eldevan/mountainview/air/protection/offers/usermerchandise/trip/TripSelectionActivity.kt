/*
 * Hosts trip selection. onCreate closes the screen when the navigation scope is invalid.
 * loadInitialScreen puts a TripSelectionFragment into R.id.content, tagged
 * "ProtectionTripSelectionFragment" and given the context id under "contextIdKey".
 */
package com.eldevan.mountainview.air.protection.offers.usermerchandise.trip

import android.os.Bundle
import androidx.core.os.bundleOf
import com.appsflyer.R
import com.eldevan.air.protection.offers.usermerchandise.UserMerchandiseActivity
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.isScopeInvalid

class TripSelectionActivity : UserMerchandiseActivity() {
    override fun loadInitialScreen() {
        // commitNow attaches the fragment before this method returns, not on a later frame.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.content,
                TripSelectionFragment().apply { arguments = bundleOf("contextIdKey" to getContextId()) },
                "ProtectionTripSelectionFragment"
            )
            .commitNow()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finishing here still leaves super.onCreate to have run.
        if (isScopeInvalid()) {
            finish()
        }
    }
}
