/*
 * Wraps the host activity in Koin definition parameters when invoked, so the coordinator
 * definition receives it as an argument.
 */
package com.eldevan.mountainview.lodging.offerchoice

import androidx.appcompat.app.AppCompatActivity
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal class OfferRedemptionChoiceParametersProvider(
        private val activity: AppCompatActivity
) : () -> DefinitionParameters {

    override fun invoke(): DefinitionParameters = parametersOf(activity)
}
