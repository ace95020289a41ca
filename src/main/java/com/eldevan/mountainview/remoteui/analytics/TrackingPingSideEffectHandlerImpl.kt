/*
 * Handles tracking ping side effects by filling placeholders in the ping's raw URL and passing the
 * result to the third-party tracking service off the main thread.
 */
package com.eldevan.mountainview.remoteui.analytics

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.eldevan.growth.ads.api.runningbunny.provider.ThirdPartyTrackingService
import com.eldevan.mountainview.utils.settings.HopperSettings
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.remote_ui.core.tracking.TrackingContext
import com.eldevan.remote_ui.navigation.TrackingPingSideEffectHandler
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class TrackingPingSideEffectHandlerImpl(
    lifecycleOwner: AppCompatActivity,
    val service: ThirdPartyTrackingService,
    val settings: HopperSettings
) : TrackingPingSideEffectHandler() {
    val lifecycleOwner: LifecycleOwner = lifecycleOwner

    override fun consume(
        action: FlowSideEffect.TrackingPing,
        trackingContext: TrackingContext,
        onFailed: () -> Unit
    ) {
        // The coroutine is tied to the activity's lifecycle, so it is cancelled once that
        // lifecycle is destroyed.
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Whole seconds: 1700000000999 ms becomes 1700000000 after integer division.
            val timestamp = System.currentTimeMillis() / 1000
            val adId = URLEncoder.encode(settings.advertisingId, "UTF-8")

            // Each replace swaps every occurrence of its placeholder, and a placeholder that is
            // absent from the URL leaves it unchanged.
            val url =
                action
                    .rawUrl
                    .replace("{Timestamp}", timestamp.toString())
                    .replace("{DeviceId}", adId)
                    .replace("{LimitTracking}", "0")

            service.track(url)
        }
    }
}
