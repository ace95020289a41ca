/*
 * Registers the single-page launch module, the settings loader and the two air options fragment
 * modules (watch and frozen prices) in one KoinApplication block.
 */
package com.eldevan.mountainview.koin.starter.home

import com.eldevan.mountainview.launch.singlePageLaunchModule
import com.eldevan.mountainview.launch.air.frozenPriceOptions.airFrozenPricesOptionsFragmentModule
import com.eldevan.mountainview.launch.air.watchOptions.airWatchOptionsFragmentModule
import com.eldevan.mountainview.user.settings.settingsLoaderModule

import org.koin.core.KoinApplication

val homeModules: KoinApplication.() -> Unit = {
    modules(singlePageLaunchModule,
        settingsLoaderModule,
        airWatchOptionsFragmentModule,
        airFrozenPricesOptionsFragmentModule)
}
