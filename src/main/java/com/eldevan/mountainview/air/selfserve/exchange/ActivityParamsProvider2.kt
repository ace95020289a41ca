/*
 * Wraps an activity in a no-argument function so that a Koin lookup can receive the activity as
 * its definition parameters.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import androidx.appcompat.app.AppCompatActivity

import kotlin.jvm.functions.Function0

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class ActivityParamsProvider2(
    private val activity: AppCompatActivity
): Function0<DefinitionParameters> {

    /**
     * Builds a new parameter set on each call.
     */
    override fun invoke(): DefinitionParameters = parametersOf(activity)
}
