/*
 * Registers a Koin factory that builds a new view model factory on every lookup.
 */
@file:JvmName("FrozenPriceModuleKt")

package com.eldevan.mountainview.air.pricefreeze.frozen

import androidx.lifecycle.ViewModelProvider
import org.koin.core.module.Module
import org.koin.dsl.module

val frozenPriceActivityModule: Module = module {
    factory<ViewModelProvider.Factory> {
        // Callers must pass the FrozenPriceActivity as the first parameter.
        val activity: FrozenPriceActivity = it[0]
        FrozenPriceActivityViewModelFactory(activity, this, it)
    }
}
