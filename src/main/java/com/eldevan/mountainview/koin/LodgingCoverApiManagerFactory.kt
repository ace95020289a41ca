/*
 * Koin factory that builds a LodgingCoverApiManagerImpl from the scope's LodgingAvailabilityApi
 * and ShopApi, returned as the LodgingCoverApiManager type.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.list.api.LodgingAvailabilityApi
import com.eldevan.mountainview.lodging.manager.LodgingCoverApiManager
import com.eldevan.mountainview.lodging.manager.LodgingCoverApiManagerImpl
import com.eldevan.mountainview.lodging.room.api.ShopApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The declared result is the interface, so consumers see only LodgingCoverApiManager; definition
 * parameters are unused.
 */
val LodgingCoverApiManagerFactory: Function2<Scope, DefinitionParameters, LodgingCoverApiManager> = { scope: Scope, _: DefinitionParameters ->
    LodgingCoverApiManagerImpl(scope.get<LodgingAvailabilityApi>(), scope.get<ShopApi>())
}
