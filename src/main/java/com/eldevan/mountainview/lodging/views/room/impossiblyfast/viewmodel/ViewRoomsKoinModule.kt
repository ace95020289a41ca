package com.eldevan.mountainview.lodging.views.room.impossiblyfast.viewmodel

import org.koin.core.module.Module
import org.koin.dsl.module

val viewRoomsViewImpFastKoinModule: Module = module {
    // factory re-runs this lookup on every injection; Koin keeps no single instance.
    factory<ViewRoomsViewModel> { androidMviViewModel(ViewRoomsViewModel::class) }
}
