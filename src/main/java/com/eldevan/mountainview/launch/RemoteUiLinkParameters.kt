/*
 * Builds Koin definition parameters holding the activity, creating a new set on each call.
 */
package com.eldevan.mountainview.launch

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

class RemoteUiLinkParameters(private val activity: SinglePageLaunchActivity) :
    Function0<DefinitionParameters> {
    override fun invoke(): DefinitionParameters = parametersOf(activity)
}
