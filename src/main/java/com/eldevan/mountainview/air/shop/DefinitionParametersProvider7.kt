/*
 * Returns the same held DefinitionParameters instance on every invoke, serving as a Koin parameter
 * function.
 */
package com.eldevan.mountainview.air.shop

import org.koin.core.parameter.DefinitionParameters

class DefinitionParametersProvider7(private val parameters: DefinitionParameters) : kotlin.Function0<DefinitionParameters> {

	override fun invoke(): DefinitionParameters {
		return parameters
	}

}
