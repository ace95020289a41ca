/*
 * Returns from a later multicity screen to the flight list for the first leg, carrying the shop's
 * context id under "contextIdKey".
 */
package com.eldevan.mountainview.air.shop.multicity.navigation

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.air.shop.multicity.view.MulticityFlightListActivity
import com.eldevan.mountainview.air.shop.multicity.view.MulticitySliceViewParams
import com.eldevan.mountainview.flight.search.BaseFlightsBackNavigator
import com.eldevan.navigation.ActivityStarter

class MulticityFlightsBackNavigatorImpl(activity: AppCompatActivity,
                                        starter: ActivityStarter,
                                        contextId: String) : BaseFlightsBackNavigator(activity, starter, contextId) {

    override fun goToFlightsSelection() {

        val multicitySliceViewParams = MulticitySliceViewParams(multicitySliceIndex = 0)

        // Slice index 0 is the first leg. CLEAR_TOP with SINGLE_TOP closes the screens above an
        // existing list activity and hands it this intent rather than creating another.
        val intent = MulticityFlightListActivity.intent(activity, multicitySliceViewParams)
                .putExtra("contextIdKey", contextId)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activityStarter.startActivity(intent, null)
    }
}
