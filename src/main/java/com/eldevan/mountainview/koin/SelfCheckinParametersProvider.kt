package com.eldevan.mountainview.koin

import org.koin.core.parameter.DefinitionParameters

/**
 * Passes the definition's own parameters on to a nested lookup.
 */
class SelfCheckinParametersProvider : () -> DefinitionParameters {

    private val parameters: DefinitionParameters

    constructor(parameters: DefinitionParameters) {
        this.parameters = parameters
    }

    /**
     * Returns the same instance each time, so the nested lookup sees the caller's parameters
     * unchanged.
     */
    override fun invoke(): DefinitionParameters {
        return parameters
    }

}
