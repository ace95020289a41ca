/*
 * Registers a Koin factory that builds the takeover view model through AutomaticTakeoverFactory
 * code 0 and casts its untyped result.
 */
package com.eldevan.mountainview.air.search

import com.eldevan.hopper_ui.model.takeover.AutomaticTakeoverViewModel
import org.koin.dsl.module

val automaticTakeoverModule = module {
    factory<AutomaticTakeoverViewModel> {
        AutomaticTakeoverFactory(0)(this, it) as AutomaticTakeoverViewModel
    }
}
