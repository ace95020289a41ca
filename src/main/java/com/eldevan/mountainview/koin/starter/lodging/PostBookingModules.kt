/*
 * Registers only airBridgeModule when this lambda runs on a KoinApplication.
 */
package com.eldevan.mountainview.koin.starter.lodging

import com.eldevan.mountainview.lodging.bridge.airBridgeModule
import org.koin.core.KoinApplication

val postBookingModules: KoinApplication.() -> Unit = {
    modules(
        airBridgeModule
    )
}
