/*
 * Koin definition function that returns a new ShopVipSupportContextImpl on each call and ignores
 * the scope and the parameters.
 */
package com.eldevan.mountainview.air.shop

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ShopVipSupportContextScoped : Function2<Scope, DefinitionParameters, ShopVipSupportContextImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShopVipSupportContextImpl {
        return ShopVipSupportContextImpl()
    }
}
