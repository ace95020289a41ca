package com.eldevan.mountainview.remoteui.payment

import android.app.Activity
import org.koin.core.parameter.parametersOf

/**
 * Supplies the [Activity] as Koin definition parameters.
 */
class StartSelectFromRemoteUIParameters(val activity: Activity) : () -> Any {
    /**
     * Each call builds a new holder wrapping the same activity instance.
     */
    override fun invoke(): Any = parametersOf(activity)
}
