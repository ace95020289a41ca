/*
 * Registers GuestListProviderDefinition as a factory in a Koin scope set, so each
 * GuestListProvider lookup builds a new instance.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.guests.viewmodel.GuestListProvider

import org.koin.dsl.ScopeSet

object GuestListScopeDefinition : (ScopeSet) -> Unit {
    override fun invoke(scopeSet: ScopeSet) {
        scopeSet.factory<GuestListProvider>(definition = GuestListProviderDefinition)
    }
}
