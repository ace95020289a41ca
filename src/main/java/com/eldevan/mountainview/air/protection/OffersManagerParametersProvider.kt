/*
 * Returns the stored Koin definition parameters so the ProtectionOffersProvider lookup receives
 * the caller's values.
 */
package com.eldevan.mountainview.air.protection

import org.koin.core.parameter.DefinitionParameters

internal class OffersManagerParametersProvider(private val parameters: DefinitionParameters) :
    () -> DefinitionParameters {
    override fun invoke() = parameters
}
