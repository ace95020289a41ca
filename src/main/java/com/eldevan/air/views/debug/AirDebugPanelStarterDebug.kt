/*
 * Opens the air debug panel when H and T are pressed within 50 ms of each other, in either order,
 * or on a device shake when test scenario settings allow it. Each key press checks the other key's
 * timestamp field before updating its own.
 */
package com.eldevan.air.views.debug

import android.content.Context
import android.content.Intent
import android.view.KeyEvent

import androidx.lifecycle.Lifecycle

import com.eldevan.air.models.testscenario.TestScenarioSettingsProvider
import com.eldevan.mountainview.utils.ShakeDetector

import java.util.Date

import org.koin.core.KoinComponent

class AirDebugPanelStarterDebug : KoinComponent, AirDebugPanelStarter {

    /**
     * Wall-clock milliseconds of the last H and T presses, where the initial 0 keeps a first press
     * from matching.
     */
    private var hKeyPressMS = 0L
    private var tKeyPressMS = 0L

    // Opens the debug panel when H and T are pressed in quick succession
    override fun onKeyDown(context: Context, keyCode: Int) {
        if (keyCode == KeyEvent.KEYCODE_H) {
            if (tKeyPressMS.isKeyPressTimeInThreshold()) {
                context.startActivity(airDebugIntent(context))
            }
            // This updates after the check, so pressing H twice never opens the panel.
            hKeyPressMS = Date().time
        }
        if (keyCode == KeyEvent.KEYCODE_T) {
            if (hKeyPressMS.isKeyPressTimeInThreshold()) {
                context.startActivity(airDebugIntent(context))
            }
            tKeyPressMS = Date().time
        }
    }

    override fun registerShakeListener(context: Context, lifecycle: Lifecycle) {
        val settingsProvider = getKoin().rootScope.get<TestScenarioSettingsProvider>()
        ShakeDetector.registerShakeListener(context, lifecycle) {
            // The flag is read at each shake, not at registration.
            if (settingsProvider.shakeToDebugPanel) {
                context.startActivity(airDebugIntent(context))
            }
        }
    }

    fun airDebugIntent(context: Context): Intent {
        return Intent(
            context, AirDebugPanelActivity::class.java
        )
    }

    /**
     * For example, T at 1000 and H at 1040 gives 40 ≤ 50, so the panel opens.
     */
    private fun Long.isKeyPressTimeInThreshold(): Boolean =
        (Date().time - this) <= KEY_PRESS_THRESHOLD

    companion object {
        private const val KEY_PRESS_THRESHOLD = 50L
    }
}
