package com.eldevan.mountainview.koin

import com.eldevan.mountainview.services.DranebexService
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

object DranebexServiceParameters : () -> DefinitionParameters {

    /**
     * Gives DranebexService::class as the only parameter for the service's Logger lookup.
     */
    override fun invoke() = parametersOf(DranebexService::class)

}
