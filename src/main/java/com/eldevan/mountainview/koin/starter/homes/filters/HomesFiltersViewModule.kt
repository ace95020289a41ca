/*
 * Registers the filters delegate and view model definitions as Koin factories, so each lookup runs
 * its definition again.
 */
package com.eldevan.mountainview.koin.starter.homes.filters

import org.koin.dsl.module

val homesFiltersViewModule = module {
    factory(definition = HomesFiltersViewModelDelegateFactory())
    factory(definition = HomesFiltersViewModelCreator())
}
