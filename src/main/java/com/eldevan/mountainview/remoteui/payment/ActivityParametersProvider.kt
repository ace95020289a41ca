/*
 * Supplies Koin injection parameters that hold the given activity, each time it is invoked.
 */
package com.eldevan.mountainview.remoteui.payment

import android.app.Activity

import org.koin.core.parameter.parametersOf

internal class ActivityParametersProvider(private val activity: Activity): () -> Any {
    override fun invoke(): Any = parametersOf(activity)
}
