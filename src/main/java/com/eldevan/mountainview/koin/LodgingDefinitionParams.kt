/*
 * Turns stored definition parameters into a no-argument function that returns them for a nested
 * lookup.
 */
package com.eldevan.mountainview.koin

import org.koin.core.parameter.DefinitionParameters

class LodgingDefinitionParams(val parameters: DefinitionParameters) :
    Function0<DefinitionParameters?> {
    override fun invoke(): DefinitionParameters = parameters
}
