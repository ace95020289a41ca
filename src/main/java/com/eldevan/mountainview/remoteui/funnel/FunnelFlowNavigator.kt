/*
 * Launches funnels requested by remote UI. consume parses the action's JSON into a Funnel and asks
 * it for a funnel intent, and startFunnel is subscribed to get that intent. When the action is not
 * from the home screen, the intent is started through ActivityStarter. From the home screen, a
 * home activity and the funnel are started together in a new, cleared task. Both paths keep an
 * existing context id on the funnel intent and add contextId only when it is missing.
 */
package com.eldevan.mountainview.remoteui.funnel

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.eldevan.funnel.FunnelSource
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.mountainview.models.routereport.Funnel
import com.eldevan.mountainview.remoteui.FunnelScreenController
import com.eldevan.mountainview.utils.Option
import com.eldevan.navigation.ActivityStarter
import com.eldevan.navigation.Navigator
import com.eldevan.navigation.getParentUuid
import com.eldevan.remote_ui.core.navigation.NavigationAction
import java.util.UUID
import org.koin.java.KoinJavaComponent

class FunnelFlowNavigator(
    private val contextId: String,
    private val activity: Activity,
    private val activityStarter: ActivityStarter,
    private val gson: Gson
) : FunnelScreenController,
    Navigator {
    override fun consume(funnel: NavigationAction.Funnel) {
        // The tracking context ties the funnel to this screen's contextId and to the parent uuid
        // read from the activity.
        gson.fromJson(funnel.action, Funnel::class.java)
            .funnelIntent(
                forwardTrackingStoreContext = SinglePageLaunchActivity.ForwardTrackingStoreContext(
                    contextId,
                    activity.getParentUuid(),
                    activity
                ),
                setupInfo = Option.none(),
                source = FunnelSource.RemoteUi,
                resetFunnel = false
            )
            .subscribe { startFunnel(it, funnel.fromHomeScreen) }
    }

    /**
     * When started from the home screen, the home activity is launched in a fresh task
     * beneath the funnel activity.
     */
    private fun startFunnel(
        intent: Intent,
        fromHomeScreen: Boolean
    ) {
        if (!fromHomeScreen) {
            // A context id already placed by funnelIntent is kept; only a missing one is filled
            // with this navigator's contextId.
            if (intent.extras?.containsKey("contextIdKey") != true) {
                intent.putExtra("contextIdKey", contextId)
            }

            activityStarter.startActivity(intent)
        } else {
            // The home activity is given Koin's root scope id, not this screen's contextId.
            val currentRootScopeId = KoinJavaComponent.getKoin().rootScope.id
            // This uuid links the two activities: it is the home activity's own uuid and the
            // funnel's parent uuid, while the funnel gets a separate uuid of its own.
            val activityUUID = UUID.randomUUID().toString()
            val homeIntent =
                SinglePageLaunchActivity.getIntent(activity).apply {
                    putExtra("contextIdKey", currentRootScopeId)
                    putExtra("com.eldevan.mountainview.activities.ActivityUuidKey", activityUUID)
                    // NEW_TASK together with CLEAR_TASK empties the target task first, so the home
                    // activity becomes its root.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            if (intent.extras?.containsKey("contextIdKey") != true) {
                intent.putExtra("contextIdKey", contextId)
            }
            intent.putExtra("com.eldevan.mountainview.activities.ActivityParentUuidKey", activityUUID)
            intent.putExtra("com.eldevan.mountainview.activities.ActivityUuidKey", UUID.randomUUID().toString())
            // startActivities launches the array in order, so the funnel, as the last intent, ends
            // up on top of home.
            ContextCompat.startActivities(activity, arrayOf(homeIntent, intent))
        }
    }
}
