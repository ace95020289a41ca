package com.eldevan.mountainview.remoteui.payment

import android.app.Activity
import org.koin.core.parameter.parametersOf

/**
 * Supplies the [Activity] as Koin definition parameters.
 */
class StartCreateFromRemoteUIParameters(val activity: Activity) : () -> Any {
    /**
     * Each call builds a new Koin parameter holder, returned typed as Any.
     */
    override fun invoke(): Any = parametersOf(activity)
}
