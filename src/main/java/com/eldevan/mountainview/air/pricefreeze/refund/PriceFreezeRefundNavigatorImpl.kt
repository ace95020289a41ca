/*
 * Provides the navigation for the price-freeze refund flow: going home starts a fresh activity
 * intent, and opening the refund prompt swaps a refund fragment into this activity. Both paths
 * carry contextId under the same "contextIdKey" key.
 */
package com.eldevan.mountainview.air.pricefreeze.refund

import androidx.fragment.app.FragmentActivity

import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.navigation.ActivityStarter
import com.eldevan.navigation.Navigator

class PriceFreezeRefundNavigatorImpl(
    val contextId: String,
    val activity: FragmentActivity,
    val activityStarter: ActivityStarter
) :
    PriceFreezeRefundNavigator, Navigator {

    override fun goBackToHome() {
        val returnIntent = HopperAppCompatActivity
            .freshIntent(activity)
            .putExtra("contextIdKey", contextId)

        activityStarter.startActivity(returnIntent, null)
    }

    override fun openRefundPrompt(frozenPriceId: FrozenPrice.Id) {
        val fragment = PriceFreezeRefundFragment.newInstance(frozenPriceId)
            .arguments { putString("contextIdKey", contextId) }

        // Replacing android.R.id.content puts the fragment over the activity's whole content area,
        // and because there is no addToBackStack, Back does not bring the earlier fragment back.
        activity.supportFragmentManager.beginTransaction()
            .replace(
                android.R.id.content,
                fragment,
                "PriceFreezeRefund"
            )
            .commit()
    }
}
