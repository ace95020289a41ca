/*
 * Registers the ads core, API and RunningBunny UI Koin modules together when this block is applied
 * to a KoinApplication.
 */
package com.eldevan.mountainview.koin.starter.growthads

import com.eldevan.growth.ads.api.runningbunny.di.adsApiModule
import com.eldevan.growth.ads.core.runningbunny.di.adsCoreModule
import com.eldevan.growth.ads.ui.runningbunny.di.adsRunningBunnyModule

import org.koin.core.KoinApplication

val growthAdsModules: KoinApplication.() -> Unit = {
    modules(listOf(
        adsCoreModule,
        adsApiModule,
        adsRunningBunnyModule,
    ))
}
