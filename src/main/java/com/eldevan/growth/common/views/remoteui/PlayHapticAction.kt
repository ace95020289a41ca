/*
 * Plays a haptic effect chosen by the remote payload, then reports completion. triggerAction
 * parses the JSON into PlayHapticActionData and calls onFailed if that throws. Otherwise, on API
 * 31 and above, it composes the effect and plays it on the default vibrator. On older versions, or
 * when no vibrator manager or vibrator is returned, nothing vibrates but onComplete is still
 * called.
 */
package com.eldevan.growth.common.views.remoteui

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.VibratorManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.logger.AssumptionException
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedAction
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.tracking.TrackingContext

internal object PlayHapticAction : RemoteUISpecializedAction {

    override val id: String = "hopper.social.campaigns.remoteui.v1.PlayHapticAction"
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
        // A parse failure is logged and reported through onFailed.
        val actionData = try {
            gson.fromJson(data, PlayHapticActionData::class.java)
        } catch (e: Exception) {
            logger.e(
                "Unable to parse PlayHapticActionData", AssumptionException("Unable to parse PlayHapticActionData", e))
            null
        } ?: return onFailed.invoke()

        // VibratorManager exists only from API 31, so the whole lookup and playback are gated on
        // that level.
        if (Build.VERSION.SDK_INT >= 31) {
            val vibratorManager = activity.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
            val vibrator = vibratorManager?.defaultVibrator

            when (actionData.hapticType) {
                HapticType.Heavy -> {
                    // Heavy maps to a single THUD primitive at scale 1.0f, the top of the 0 to 1
                    // range.
                    val effect = VibrationEffect.startComposition()
                        .addPrimitive(VibrationEffect.Composition.PRIMITIVE_THUD, 1.0f)
                        .compose()
                    vibrator?.vibrate(effect)
                }
            }
        }

        onComplete.invoke()
    }
}
