/*
 * Keeps the given definition parameters public and returns that same object when invoked.
 */
package com.eldevan.mountainview.air.shop

import org.koin.core.parameter.DefinitionParameters

class ShopFunnelParams3(val parameters: DefinitionParameters) : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters = parameters
}
