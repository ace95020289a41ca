/*
 * Wraps already-built Koin definition parameters so a scope lookup can forward them unchanged.
 */
package com.eldevan.mountainview.air.search.filters

import org.koin.core.parameter.DefinitionParameters

class ActivityParamsProvider(private val parameters: DefinitionParameters) : Function0<DefinitionParameters> {
    override fun invoke(): DefinitionParameters = parameters
}
