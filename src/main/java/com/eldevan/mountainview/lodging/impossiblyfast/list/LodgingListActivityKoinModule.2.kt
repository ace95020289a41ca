package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.LodgingCoverManagerImpl
import com.eldevan.mountainview.lodging.impossiblyfast.api.CoverApi
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Factory scope means each injection builds a new LodgingCoverManagerImpl instead of sharing one.
 */
val lodgingListImpossiblyFastActivityKoinModule: Module = module {
    // the factory's own parameters are passed on to the CoverApi lookup
    factory { LodgingCoverManagerImpl(get<CoverApi> { it }) }
}
