/*
 * Koin definition that wraps the resolved LodgingSelectedCoverProvider in a
 * LodgingCoverBannersProviderImpl.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.cover.LodgingCoverBannersProviderImpl
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingSelectedCoverProvider
import org.koin.core.definition.Definition

/**
 * No parameters are forwarded, so the provider must be resolvable without any.
 */
internal val LodgingCoverBannersProviderDefinition: Definition<LodgingCoverBannersProviderImpl> = {
    LodgingCoverBannersProviderImpl(
        lodgingSelectedCoverProvider = get<LodgingSelectedCoverProvider>()
    )
}
