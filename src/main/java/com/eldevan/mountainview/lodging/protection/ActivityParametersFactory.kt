/*
 * Supplies Koin definition parameters containing only the given activity, as a zero-argument
 * function that can be handed over wherever parameters are requested lazily.
 */
package com.eldevan.mountainview.lodging.protection

import androidx.appcompat.app.AppCompatActivity

import kotlin.jvm.functions.Function0

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class ActivityParametersFactory(private val activity: AppCompatActivity) :
    Function0<DefinitionParameters> {

    override fun invoke(): DefinitionParameters {
        return parametersOf(activity)
    }
}
