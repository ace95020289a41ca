/*
 * Holds the activity and activity starter used to leave the trip summary. startFunnel builds a
 * funnel's intent asynchronously, launches it and then closes the summary.
 */
package com.eldevan.mountainview.homes.trip.summary

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.navigation.ActivityStarter
import com.eldevan.navigation.getParentUuid
import com.eldevan.navigation.getUuid
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

class HomesTripSummaryNavigator(val activity: AppCompatActivity, val activityStarter: ActivityStarter) {

    fun startFunnel(funnel: Funnel) {
        // Runs in the activity's lifecycle scope, so the work is cancelled if the activity is
        // destroyed before an intent arrives.
        activity.lifecycleScope.launch {
            val intentFlow = funnel.funnelIntent(
                SinglePageLaunchActivity.ForwardTrackingStoreContext(
                    activity,
                    activity.getUuid(),
                    activity.getParentUuid()
                ),
                null,
                FunnelSource.AnnouncementRow,
                false
            )
            // Each emitted intent is started before the current activity finishes, so the summary
            // drops off the back stack. Every funnel started here is reported with the
            // AnnouncementRow source, whatever screen it leads to.
            intentFlow.asFlow().collectLatest {
                activityStarter.startActivity(it, null)
                activity.finish()
            }
        }
    }
}
