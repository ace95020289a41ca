/*
 * Koin definition that wraps a LodgingListManager resolved from the scope in a
 * LodgingListBannersProviderImpl, passing the caller's parameters on to the manager lookup.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.list.LodgingListBannersProviderImpl
import com.eldevan.mountainview.lodging.manager.LodgingListManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LodgingListBannersProviderDefinition : Function2<Scope, DefinitionParameters, LodgingListBannersProviderImpl> {
    /**
     * The manager comes from the scope, so whether it is shared with other users depends on how
     * LodgingListManager is registered.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        LodgingListBannersProviderImpl(scope.get<LodgingListManager>(parameters = LodgingListBannersProviderParameters(parameters)))
}
