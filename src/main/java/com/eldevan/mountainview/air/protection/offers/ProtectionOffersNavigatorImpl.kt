/*
 * Runs navigation for the protection offers flow. Continuing after offers hands the held activity
 * to the caller's block. Opening a web link shows it in a frameless web view and waits for a
 * result when the activity is a HopperCoreActivity; otherwise it calls back at once.
 */
package com.eldevan.mountainview.air.protection.offers

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.protection.offers.ProtectionOffersNavigator
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.OnActivityResultManager
import com.eldevan.navigation.ActivityStarter
import com.eldevan.navigation.Navigator

class ProtectionOffersNavigatorImpl(
        private val activity: AppCompatActivity,
        private val activityStarter: ActivityStarter,
        private val browserNavigator: BrowserNavigator
) : ProtectionOffersNavigator, Navigator {

    override fun continueFlowAfterOffers(complete: (AppCompatActivity) -> Unit) {
        complete(activity)
    }

    override fun openWebFlowLink(url: String, onResult: () -> Unit) {
        val activity = activity

        when (activity) {
            is HopperCoreActivity -> {
                // Result callbacks are registered per activity class and request code
                val callbacks = OnActivityResultManager.map.getOrPut(activity.javaClass) { LinkedHashMap() }
                // Putting a callback under the same code replaces any earlier one for this
                // activity class, so only the latest onResult runs; both result arguments are
                // ignored.
                callbacks[OFFER_SELECTION_REQUEST_CODE] = { _, _ -> onResult() }
                activityStarter.startActivityForResult(
                        browserNavigator.intentForLinkInFramelessWebView(url),
                        OFFER_SELECTION_REQUEST_CODE
                )
            }
            // No result callback is available here, so the flow continues right away
            else -> onResult()
        }
    }

    companion object {
        /**
         * The same key both registers the callback and starts the web view, so the two must match.
         */
        private const val OFFER_SELECTION_REQUEST_CODE = 343932
    }
}
