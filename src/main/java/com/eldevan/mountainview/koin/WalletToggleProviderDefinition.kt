/*
 * Creates a WalletToggleProviderImpl with no dependencies and does not use the scope or
 * parameters. Internal, so it is visible only within this module.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.impossiblyfast.list.WalletToggleProviderImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WalletToggleProviderDefinition : (Scope, DefinitionParameters) -> Any {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = WalletToggleProviderImpl()
}
