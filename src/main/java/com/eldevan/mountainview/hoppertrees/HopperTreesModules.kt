/*
 * Registers a Koin factory, so every Tracker lookup builds a new TrackerImpl.
 */
package com.eldevan.mountainview.hoppertrees

import org.koin.dsl.module

val hopperTreesModule = module {
    factory<Tracker> { TrackerImpl(get()) }
}
