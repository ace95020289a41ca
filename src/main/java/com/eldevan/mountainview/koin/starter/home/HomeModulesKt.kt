/*
 * Koin setup block that loads six modules: launch, settings loader, lodging and air watch options,
 * air frozen-price options and lodging watch deletion.
 */
package com.eldevan.mountainview.koin.starter.home

import com.eldevan.mountainview.launch.singlePageLaunchModule
import com.eldevan.mountainview.launch.air.frozenPriceOptions.airFrozenPricesOptionsFragmentModule
import com.eldevan.mountainview.launch.air.watchOptions.airWatchOptionsFragmentModule
import com.eldevan.mountainview.launch.lodging.watchOptions.lodgingWatchOptionsFragmentModule
import com.eldevan.mountainview.lodging.deletewatch.deleteLodgingWatchKoinModule
import com.eldevan.mountainview.user.settings.settingsLoaderModule
import org.koin.core.KoinApplication

/**
 * Passes a List rather than varargs; Koin's modules() accepts either, so adding a module here only
 * means adding a list entry.
 */
val homeModules: (KoinApplication.() -> Unit) = {
    modules(listOf(
            singlePageLaunchModule,
            settingsLoaderModule,
            lodgingWatchOptionsFragmentModule,
            airWatchOptionsFragmentModule,
            airFrozenPricesOptionsFragmentModule,
            deleteLodgingWatchKoinModule
    ))
}
