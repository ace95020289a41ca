/*
 * Supplies Koin definition parameters that hold the given activity, so any lookup handed this
 * provider receives that activity.
 */
package com.eldevan.mountainview.air.shop

import androidx.appcompat.app.AppCompatActivity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class ActivityParametersProvider(private val activity: AppCompatActivity) :
    () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters = parametersOf(activity)
}
