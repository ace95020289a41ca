package com.eldevan.common.fraud.fenbenor

import com.fenbenor.android_sdk.FenbenorBeaconMain
import com.fenbenor.android_sdk.RxBeacon
import org.koin.dsl.module

val fenbenorManagerModule = module {
    // Each injection gets a new FenbenorManagerImpl; only the RxBeacon below is shared across
    // them.
    factory<FenbenorManager> {
        val manager = FenbenorManagerImpl()
        manager.rxBeacon = FenbenorBeaconMain()

        // shared beacon instance, created on first use
        if (RxBeacon.l == null) {
            val rxBeacon = RxBeacon()
            rxBeacon.d = false
            rxBeacon.f = 0L
            RxBeacon.l = rxBeacon
        }
        manager.rxBeacon.a = RxBeacon.l

        manager
    }
}
