/*
 * Returns the caller's Koin parameters unchanged when the VIP support tracker is resolved.
 */
package com.eldevan.mountainview.air.shop

import org.koin.core.parameter.DefinitionParameters

class VipSupportParametersProvider (private val parameters: DefinitionParameters) : Function0<DefinitionParameters> {
    override fun invoke() = parameters
}
