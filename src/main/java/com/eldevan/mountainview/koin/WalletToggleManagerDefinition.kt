/*
 * Builds a WalletToggleManagerImpl around the WalletToggleProvider found in the scope; parameters
 * is not used.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.impossiblyfast.list.WalletToggleManagerImpl
import com.eldevan.mountainview.lodging.impossiblyfast.list.WalletToggleProvider

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object WalletToggleManagerDefinition : (Scope, DefinitionParameters) -> Any {
    /**
     * Unlike TravelDatesManagerDefinition, this does not pass the caller's parameters on to the
     * provider lookup.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        return WalletToggleManagerImpl(scope.get<WalletToggleProvider>())
    }
}
