/*
 * Forwards the coordinator's definition parameters unchanged to the SearchHomesNavigator lookup
 * each time it is invoked.
 */
package com.eldevan.mountainview.koin.starter.homes.core

import org.koin.core.parameter.DefinitionParameters

class HomesLocationSearchCoordinatorParametersForSearchHomesNavigator(val parameters: DefinitionParameters) :
    Function0<DefinitionParameters> {

    override operator fun invoke(): DefinitionParameters {
        return parameters
    }
}
