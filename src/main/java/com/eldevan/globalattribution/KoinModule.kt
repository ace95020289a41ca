/*
 * Registers one shared GlobalAttributionManager, whose provider Koin resolves from a binding
 * declared in another module.
 */
package com.eldevan.globalattribution

import org.koin.dsl.module

val buAttributionModule = module {
    single { GlobalAttributionManager(get()) }
}
