/*
 * Wraps a fragment activity as a no-argument function that gives Koin definition parameters
 * holding only that activity.
 */
package com.eldevan.mountainview.air.selfserve.seats

import androidx.fragment.app.FragmentActivity

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal class ActivityParametersProvider(
    private val activity: FragmentActivity
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Builds a new parameter set on each call.
     */
    override fun invoke(): DefinitionParameters = parametersOf(activity)
}
