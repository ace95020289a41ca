/*
 * Koin definition that makes a new HomesCrossSellTapBackRemoteUiLinkHolderImpl on each call. It
 * takes no dependencies, so both the scope and the definition parameters go unused.
 */
package com.eldevan.mountainview.koin.starter.homes.core

import com.eldevan.mountainview.homes.ui.core.navigation.tap.back.HomesCrossSellTapBackRemoteUiLinkHolderImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomesCrossSellTapBackRemoteUiLinkHolderDefinition :
    Function2<Scope, DefinitionParameters, HomesCrossSellTapBackRemoteUiLinkHolderImpl> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): HomesCrossSellTapBackRemoteUiLinkHolderImpl = HomesCrossSellTapBackRemoteUiLinkHolderImpl()
}
