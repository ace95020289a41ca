/*
 * Supplies Koin definition parameters wrapping the given activity, building a fresh parameter
 * holder on each call.
 */
package com.eldevan.mountainview.air.selfserve.cancellation.cfar

import androidx.appcompat.app.AppCompatActivity
import org.koin.core.parameter.parametersOf

class ActivityParametersProvider(private val activity: AppCompatActivity) : () -> Any? {
    override fun invoke(): Any = parametersOf(activity)
}
