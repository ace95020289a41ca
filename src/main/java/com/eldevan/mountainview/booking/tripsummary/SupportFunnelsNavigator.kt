/*
 * Opens a support funnel screen from its JSON description, using the hosting activity for both
 * launching and tracking context.
 */
package com.eldevan.mountainview.booking.tripsummary

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonElement
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.mountainview.apis.HopperGson
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.navigation.ActivityStarter
import com.eldevan.navigation.getParentUuid
import com.eldevan.navigation.getUuid

class SupportFunnelsNavigator(
    private val activity: AppCompatActivity,
    private val activityStarter: ActivityStarter) : SupportFunnelsCoordinatorImpl.Navigator {

    /**
     * Decodes the JSON into a Funnel with the default app Gson, builds a launch intent tagged with
     * this activity's uuid and parent uuid for tracking, and starts an activity for each intent
     * the resulting stream emits.
     */
    override fun showFunnel(json: JsonElement, source: FunnelSource) {
        HopperGson.getDefaultGson()
            .fromJson(json, Funnel::class.java)
            .funnelIntent(SinglePageLaunchActivity.ForwardTrackingStoreContext(activity, activity.getUuid(), activity.getParentUuid()), null, source, false)
            .subscribe {  activity.startActivity(it) }
    }
}
