/*
 * Registers a Koin factory, so each lookup builds a new coordinator from the resolving scope's id.
 */
package com.eldevan.debug

import org.koin.dsl.module

val hopperDebugModeModule = module {
    factory<HopperDebugModeCoordinator> { HopperDebugModeCoordinatorImpl(id) }
}
