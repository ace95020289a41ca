package com.eldevan.air.views.debug

import android.content.Context
import androidx.lifecycle.Lifecycle

/** Starter that does nothing, so the debug panel is never shown. **/
class AirDebugPanelStarterNoOp : AirDebugPanelStarter {
    /**
     * Both return Unit immediately, registering no listener and ignoring key presses.
     */
    override fun registerShakeListener(context: Context, lifecycle: Lifecycle) = Unit
    override fun onKeyDown(context: Context) = Unit
}
