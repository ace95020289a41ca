/*
 * Koin module that wires the AirBridge API client and manager for injection.
 */
package com.eldevan.mountainview.lodging.bridge

import com.eldevan.lodging.bridge.AirBridgeApiClient
import com.eldevan.lodging.bridge.AirBridgeManager
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider

import org.koin.dsl.module

val airBridgeModule = module {
    single<AirBridgeApiClient> {
        get<HopperV2RetrofitServiceProvider>().createRetrofit().create(AirBridgeApiClient::class.java)
    }
    // factory builds a new manager on each injection, and every one wraps the single shared
    // client.
    factory<AirBridgeManager> { AirBridgeManagerImpl(get()) }
}
