/*
 * Wraps an activity so that each invocation produces new Koin definition parameters whose only
 * value is that activity.
 */
package com.eldevan.mountainview.lodging.protection

import androidx.appcompat.app.AppCompatActivity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class ProtectionOffersNewInstanceParameters(
    private val activity: AppCompatActivity,
) : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters = parametersOf(activity)
}
