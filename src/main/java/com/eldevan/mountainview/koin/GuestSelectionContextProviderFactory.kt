/*
 * Assembles the guest selection context provider from two scope lookups. The lodging settings
 * lookup receives the caller's definition parameters, while the hotel user selection provider is
 * resolved without any.
 */
package com.eldevan.mountainview.koin

import com.eldevan.launch.singlePageLaunch.manager.search.HotelUserSelectionProvider
import com.eldevan.mountainview.lodging.db.LodgingSettings
import com.eldevan.mountainview.lodging.search.guest.GuestSelectionContextProviderImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GuestSelectionContextProviderFactory : Function2<Scope, DefinitionParameters, Any> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any = GuestSelectionContextProviderImpl(
        scope.get<LodgingSettings> { parameters }, scope.get<HotelUserSelectionProvider>())

}
