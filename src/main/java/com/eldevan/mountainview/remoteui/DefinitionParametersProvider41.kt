package com.eldevan.mountainview.remoteui

import org.koin.core.parameter.DefinitionParameters

// Hands the definition parameters on to a nested dependency lookup
private class DefinitionParametersProvider41(val parameters: DefinitionParameters): Function0<Any> {

    /**
     * Returns the parameters unchanged, typed as Any to fit Function0.
     */
    override operator fun invoke(): Any = parameters
}
