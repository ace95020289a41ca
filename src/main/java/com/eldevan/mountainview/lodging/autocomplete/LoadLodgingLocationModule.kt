package com.eldevan.mountainview.lodging.autocomplete

import androidx.lifecycle.ViewModelProvider
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Resolving through ViewModelProvider keyed on the dialog reuses one instance across configuration
 * changes.
 */
val loadLodgingLocationModule: Module = module {
    factory<LoadLodgingLocationViewModel> { (fragment: LoadLodgingLocationDialog) ->
        ViewModelProvider(fragment, LoadLodgingLocationFactory(fragment, this)).get(ViewModel::class.java)
    }
}
