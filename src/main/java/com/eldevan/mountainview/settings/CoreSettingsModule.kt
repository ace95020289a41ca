/*
 * Koin module that creates a new SettingsNavigator and a new DebugPanelNavigatorImpl on each
 * lookup, the latter bound to DebugPanelNavigator.
 */
package com.eldevan.mountainview.settings

import com.eldevan.mountainview.debugpanel.DebugPanelNavigator
import com.eldevan.mountainview.debugpanel.DebugPanelNavigatorImpl

import org.koin.dsl.bind
import org.koin.dsl.module

val coreSettingsModule = module {
    factory { SettingsNavigator(id, get(), get(), get()) }

    factory { DebugPanelNavigatorImpl() } bind DebugPanelNavigator::class
}
