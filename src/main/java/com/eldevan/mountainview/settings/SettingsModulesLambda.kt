/*
 * Acts as a (KoinApplication) -> Unit setup step that loads the settings feature's Koin modules
 * into the given application.
 */
package com.eldevan.mountainview.settings

import com.eldevan.mountainview.settings.abouthopper.aboutHopperModule
import com.eldevan.mountainview.settings.past_trips.pastTripsModule
import com.eldevan.mountainview.settings.settings.settingsUiModule
import org.koin.core.KoinApplication

object SettingsModulesLambda : (KoinApplication) -> Unit {
    override fun invoke(app: KoinApplication) {
        // All four modules are registered together in a single modules call.
        app.modules(listOf(
            coreSettingsModule,
            aboutHopperModule,
            pastTripsModule,
            settingsUiModule
        ))
    }
}
