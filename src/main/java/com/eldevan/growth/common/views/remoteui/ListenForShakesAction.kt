/*
 * Listens to the accelerometer for a window set by the remote payload, running shake actions for
 * each detected shake and post-listening actions once the window ends. triggerAction parses the
 * JSON into ListenForShakesActionData, then launches a coroutine on the activity's lifecycle scope
 * that registers the listener and waits timeLengthSeconds. A finally block then unregisters the
 * listener, runs postListeningActions and calls onComplete. Because that cleanup sits in finally,
 * it also runs if the scope is cancelled during the wait.
 */
package com.eldevan.growth.common.views.remoteui

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.logger.AssumptionException
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.utils.ShakeDetector
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedAction
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.tracking.TrackingContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal object ListenForShakesAction : RemoteUISpecializedAction {

    override val id: String = "hopper.social.campaigns.remoteui.v1.ListenForShakesAction"
    private val logger: Logger by getLogger()

    override fun triggerAction(
        gson: Gson,
        data: JsonObject,
        activity: HopperCoreActivity,
        coordinator: FlowCoordinator,
        trackingContext: TrackingContext,
        onComplete: () -> Unit,
        onFailed: () -> Unit
    ) {
        // A parse failure is logged and the action ends by calling onFailed.
        val actionData = try {
            gson.fromJson(data, ListenForShakesActionData::class.java)
        } catch (e: Exception) {
            logger.e("Unable to parse ListenForShakesActionData", AssumptionException("Unable to parse ListenForShakesActionData", e))
            null
        } ?: return onFailed()

        // Without a sensor service or accelerometer no shake is detected, but the window still
        // runs and postListeningActions and onComplete follow it.
        val sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
        val accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)

        // Each time the detector invokes this callback, the whole shakeActions list runs again, so
        // several shakes in one window repeat it; a null list runs nothing.
        val listener = ShakeDetector {
            coordinator.perform(actionData.shakeActions.orEmpty(), trackingContext = trackingContext)
        }

        // Listen for shakes for the requested time, then run the post-listening actions
        activity.lifecycleScope.launch {
            try {
                if (sensorManager != null && accelerometer != null) {
                    // Registration sits inside try, so the finally block unregisters even if the
                    // wait is cut short.
                    sensorManager.registerListener(listener, accelerometer, SensorManager.SENSOR_DELAY_UI)
                }
                // For example, timeLengthSeconds 5 suspends for five seconds, while 0 or a
                // negative value returns at once, so post-listening actions follow immediately.
                delay(actionData.timeLengthSeconds.toDuration(DurationUnit.SECONDS))
            } finally {
                // Unregistering first stops further shakes from triggering shakeActions while the
                // post-listening actions run.
                sensorManager?.unregisterListener(listener)
                coordinator.perform(actionData.postListeningActions.orEmpty(), trackingContext = trackingContext)
                onComplete()
            }
        }
    }
}
