/*
 * Returns its stored parameters unchanged, forwarding the navigator factory's parameters to the
 * ssoCoordinator lookup.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import kotlin.jvm.functions.Function0

import org.koin.core.parameter.DefinitionParameters

class ParametersProvider4(
    private val parameters: DefinitionParameters
): Function0<DefinitionParameters> {
    override fun invoke(): DefinitionParameters = parameters
}
