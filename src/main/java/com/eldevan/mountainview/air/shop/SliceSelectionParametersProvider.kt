/*
 * Supplies Koin definition parameters that hold the given activity, building a fresh parameter set
 * each time it is invoked.
 */
package com.eldevan.mountainview.air.shop

import androidx.appcompat.app.AppCompatActivity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class SliceSelectionParametersProvider(private val activity: AppCompatActivity) : () -> DefinitionParameters {

    override fun invoke(): DefinitionParameters = parametersOf(activity)
}
