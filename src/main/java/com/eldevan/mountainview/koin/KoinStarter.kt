package com.eldevan.mountainview.koin

import com.eldevan.mountainview.MountainViewApplication
import org.koin.core.KoinApplication
import org.koin.core.module.Module

/**
 * Starts the process-wide Koin container with the modules StartKoinConfig registers; extras are
 * loaded after the feature modules. Koin can be started once per process, so a second call fails.
 */
object KoinStarter {

    fun startKoin(mountainViewApplication: MountainViewApplication, extras: List<Module>): KoinApplication =
        org.koin.core.context.startKoin(StartKoinConfig(mountainViewApplication, extras))
}
