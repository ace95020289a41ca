/*
 * Koin factory that wraps the scope's LodgingSelectedCoverProvider in a
 * LodgingCoverBannersProviderImpl.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.cover.LodgingCoverBannersProviderImpl
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingSelectedCoverProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Definition parameters are ignored, so the provider is resolved from the scope alone with no
 * caller input.
 */
val CoverBannersProviderFactory: Function2<Scope, DefinitionParameters, LodgingCoverBannersProviderImpl> = { scope: Scope, _: DefinitionParameters ->
    LodgingCoverBannersProviderImpl(scope.get<LodgingSelectedCoverProvider>())
}
