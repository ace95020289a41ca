package com.eldevan.mountainview.air.selfserve.missedconnection.confirm

import org.koin.core.module.Module
import org.koin.dsl.module

val rebookingConfirmationModule: Module = module {
    // Both arguments come from the scope. A new coordinator is built on each resolution.
    factory { RebookingConfirmationCoordinator(get(), get()) }
}
