/*
 * Registers the VIP information provider and manager in a Koin scope set.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.payment.vip.viewmodel.VipInformationContextManager
import com.eldevan.mountainview.lodging.payment.vip.viewmodel.VipInformationContextProvider

import org.koin.dsl.ScopeSet

object VipInformationScopeDefinition : (ScopeSet) -> Unit {
    override fun invoke(scopeSet: ScopeSet) {
        // Scoped: one provider per scope instance, shared by every manager created in that scope.
        scopeSet.scoped<VipInformationContextProvider>(definition = VipInformationContextProviderDefinition)
        // Factory: a new manager on each lookup, each wrapping that shared provider.
        scopeSet.factory<VipInformationContextManager>(definition = VipInformationContextManagerDefinition)
    }
}
