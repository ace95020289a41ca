/*
 * Registers a Koin factory, so each injection of LoadLodgingLocationViewModel gets a new instance
 * from LoadLodgingLocationViewModelFactory.
 */
package com.eldevan.mountainview.lodging.autocomplete

import com.eldevan.share_views.LoadLodgingLocationViewModelFactory
import org.koin.core.module.Module
import org.koin.dsl.module

val loadLodgingLocationModule: Module = module {
    factory<LoadLodgingLocationViewModel>(definition = LoadLodgingLocationViewModelFactory())
}
