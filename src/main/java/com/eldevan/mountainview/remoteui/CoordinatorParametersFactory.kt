/*
 * Each call supplies Koin definition parameters that hold the FlowCoordinator class object itself,
 * not a coordinator instance.
 */
package com.eldevan.mountainview.remoteui

import com.eldevan.remote_ui.core.flow.FlowCoordinator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

object CoordinatorParametersFactory : Function0<DefinitionParameters> {

    override fun invoke(): DefinitionParameters = parametersOf(FlowCoordinator::class)

}
