package com.eldevan.air.views.debug

import android.content.Context
import androidx.lifecycle.Lifecycle

/**
 * Lets the app decide how the air debug panel is started.
 */
interface AirDebugPanelStarter {
    /**
     * Both members take a Context; implementations choose whether anything starts.
     */
    fun registerShakeListener(context: Context, lifecycle: Lifecycle)

    fun onKeyDown(context: Context)
}
