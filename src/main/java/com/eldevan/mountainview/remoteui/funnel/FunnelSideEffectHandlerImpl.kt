/*
 * Turns a remote UI funnel side effect into an activity launch. consume parses the effect's JSON
 * action into a Funnel and asks it for an Intent. On success it may drop the current flow screens,
 * fills in context and parent uuid extras, and then starts the intent. Any error from the
 * subscription only calls onFailed. How the intent is started depends on fromHomeScreen and on
 * whether the current activity is a SinglePageLaunchActivity.
 */
package com.eldevan.mountainview.remoteui.funnel

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.eldevan.funnel.FunnelSource
import com.eldevan.funnel.android.Funnel
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.navigation.ActivityStarter
import com.eldevan.navigation.Navigator
import com.eldevan.navigation.getParentUuid
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.remote_ui.core.tracking.TrackingContext
import com.eldevan.remote_ui.navigation.FunnelSideEffectHandler
import java.util.UUID
import org.koin.core.context.GlobalContext

class FunnelSideEffectHandlerImpl(
    val contextId: String,
    val activity: Activity,
    val remoteUINavigation: RemoteUINavigation,
    val activityStarter: ActivityStarter,
    val gson: Gson
) : FunnelSideEffectHandler(), Navigator {

    override fun consume(
        funnel: FlowSideEffect.Funnel,
        trackingContext: TrackingContext,
        onFailed: () -> Unit
    ) {
        // The action arrives as a JSON string and is parsed again on every call; the current
        // activity's parent uuid is forwarded with the tracking context.
        val funnelAction = gson.fromJson(funnel.action, Funnel::class.java)
        val parentUuid = activity.getParentUuid()

        // The source tells the funnel whether it was triggered from the home screen; the resulting
        // intent is handled in the success callback below.
        funnelAction.funnelIntent(
            SinglePageLaunchActivity.ForwardTrackingStoreContext(activity, contextId, parentUuid),
            null,
            if (funnel.fromHomeScreen) FunnelSource.RemoteUiFromHomeScreen else FunnelSource.RemoteUi,
            false
        )
            .subscribe({ intent: Intent ->

                // To avoid hitting the back twice at the end of their flow, if their booking flow is embedded into the same activity as the host flow, we purge it as we start the booking flow (which is activity backed) in its own separate activity
                // Protection: only when the activity ComponentName is the same as the current activity
                val isSameActivity = intent.component != null &&
                    intent.component?.className == activity.javaClass.canonicalName &&
                    intent.component?.packageName == activity.packageName
                val clearTopSingleTop = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                // Both flags must be set: with CLEAR_TOP alone, (flags and mask) equals CLEAR_TOP,
                // which differs from the mask, so the flow screens are kept.
                val shouldClearFlow = isSameActivity && (intent.flags and clearTopSingleTop) == clearTopSingleTop

                if (shouldClearFlow) {
                    remoteUINavigation.popAllFlowScreens()
                }

                // A null extras bundle makes this check null, and != true treats that as missing;
                // a contextIdKey already set by the funnel is kept.
                if (intent.extras?.containsKey("contextIdKey") != true) {
                    intent.putExtra("contextIdKey", contextId)
                }

                // Outside the home screen the intent goes straight through activityStarter, with
                // no home activity placed beneath it.
                if (!funnel.fromHomeScreen) {

                    activityStarter.startActivity(intent, null)
                } else {
                    // We need to create the home activity to go back there if user press back button
                    val isSinglePageLaunchActivity = activity is SinglePageLaunchActivity

                    // When the home activity is already current, its flow screens are dropped and
                    // its own uuid is used as the parent uuid of the started activity.
                    if (isSinglePageLaunchActivity) {
                        remoteUINavigation.popAllFlowScreens()
                        intent.putExtra(
                            "com.eldevan.mountainview.activities.ActivityParentUuidKey",
                            (activity as SinglePageLaunchActivity).uuid
                        )
                        activityStarter.startActivity(intent, null)
                    } else {
                        // Otherwise a new home activity is built under the Koin root scope id. One
                        // random uuid links the two: it is the child's parent key and the home's
                        // own uuid key.
                        val rootScopeId = GlobalContext.get().koin.rootScope.id
                        val uuid = UUID.randomUUID().toString()

                        intent.putExtra("com.eldevan.mountainview.activities.ActivityParentUuidKey", uuid)

                        val homeIntent = SinglePageLaunchActivity.getIntent(activity)
                        homeIntent.putExtra("contextIdKey", rootScopeId)
                        homeIntent.putExtra(
                            "com.eldevan.mountainview.activities.ActivityUuidKey",
                            uuid
                        )
                        // NEW_TASK with CLEAR_TASK replaces the current task, so the new home
                        // activity becomes the task root.
                        homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

                        // Order matters: homeIntent comes first, so it sits below intent on the
                        // back stack.
                        ContextCompat.startActivities(
                            activity,
                            arrayOf(homeIntent, intent)
                        )
                    }
                }
            }, { onFailed() })
    }
}
