/*
 * Builds a GuestListProvider from the PeopleApi and Logger found in the Koin scope it receives.
 * The Logger lookup carries GuestListParametersDefinition, which holds the GuestListProviderImpl
 * class.
 */
package com.eldevan.mountainview.koin

import com.eldevan.logger.Logger
import com.eldevan.mountainview.booking.passengers.api.PeopleApi
import com.eldevan.mountainview.lodging.api.GuestListProviderImpl
import com.eldevan.mountainview.lodging.guests.viewmodel.GuestListProvider

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GuestListProviderDefinition : (Scope, DefinitionParameters) -> GuestListProvider {
    /**
     * The incoming parameters are not used; both arguments come from scope lookups.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GuestListProvider =
        GuestListProviderImpl(
            scope.get<PeopleApi>(),
            scope.get<Logger>(parameters = GuestListParametersDefinition)
        )
}
