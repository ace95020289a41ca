/*
 * Returns the stored definition parameters unchanged, letting a nested lookup receive the caller's
 * parameters.
 */
package com.eldevan.mountainview.air.shop

import org.koin.core.parameter.DefinitionParameters

class PriceFreezeParams(private val parameters: DefinitionParameters) :
    () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters = parameters
}
