/*
 * Koin module that resolves the two takeover view model types through ViewModelProvider rather
 * than constructing them directly. Each Koin factory call therefore gets the instance cached in
 * the fragment's ViewModelStore.
 */
package com.eldevan.mountainview.air.shop.banner

import androidx.lifecycle.ViewModelProvider
import com.eldevan.hopper_ui.views.takeover.SmallTakeoverFragment
import com.eldevan.hopper_ui.views.takeover.SmallTakeoverViewModel
import com.eldevan.hopper_ui.views.takeover.information.InformationTakeoverFragment
import com.eldevan.hopper_ui.views.takeover.information.InformationTakeoverViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val takeoverModule: Module = module {
    // Callers must pass two parameters: the first is ignored, and the second is the owning
    // fragment. The Koin scope, this, is handed to the factory for its own lookups.
    factory<SmallTakeoverViewModel> { (_: Any, fragment: SmallTakeoverFragment) ->
        ViewModelProvider(fragment, SmallTakeoverViewModelFactory(this, fragment))
            .get(SmallViewModel::class.java)
    }

    factory<InformationTakeoverViewModel> { (_: Any, fragment: InformationTakeoverFragment) ->
        ViewModelProvider(fragment, InformationTakeoverViewModelFactory(this, fragment))
            .get(InformationViewModel::class.java)
    }
}
