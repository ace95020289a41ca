/*
 * Supplies a no-op banner provider for the multicity shop, creating a new instance on each call
 * and ignoring both the scope and the parameters.
 */
package com.eldevan.mountainview.air.shop.multicity

import com.eldevan.mountainview.air.shop.multicity.provider.MulticityShopBannersProviderNoOp

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object MulticityShopBannersProviderFactory : Function2<Scope, DefinitionParameters, MulticityShopBannersProviderNoOp> {
    override fun invoke(scope: Scope, params: DefinitionParameters) = MulticityShopBannersProviderNoOp()
}
