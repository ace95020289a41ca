/*
 * Restarts the flights flow by starting a fresh intent for the main app activity. The intent is
 * flagged to begin a flight search and carries this navigator's context id. Subclasses define the
 * other back menu actions.
 */
package com.eldevan.mountainview.flight.search

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.search.FlightsBackMenuNavigator
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.navigation.ActivityStarter

abstract class BaseFlightsBackNavigator(val activity: AppCompatActivity,
                                        val activityStarter: ActivityStarter,
                                        val contextId: String) : FlightsBackMenuNavigator {

    final override fun goToRestartFlow() {
        activityStarter.startActivity(HopperAppCompatActivity.freshIntent(activity)
                .putExtra("StartFlightsSearch", true)
                .putExtra("contextIdKey", contextId), null)
    }
}
