/*
 * Declares Koin factories for the help-center and VIP support types, so each injection builds a
 * new instance; the VIP API comes from a Retrofit built by HopperV2RetrofitServiceProvider.
 */
package com.eldevan.mountainview.help

import com.eldevan.browser.BrowserNavigator
import com.eldevan.help.HelpCenter
import com.eldevan.help.api.VipApi
import com.eldevan.help.vip.VipSupportManager
import com.eldevan.help.vip.VipSupportManagerImpl
import com.eldevan.help.vip.VipSupportTracker
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.tracking.forward.ForwardTrackingTracker
import org.koin.dsl.binds
import org.koin.dsl.module

val helpCenterModule = module {
    // Passes this definition's parameters on to the BrowserNavigator lookup, and binds also
    // exposes the instance as HelpCenter.
    factory { HelpCenterImpl(get<BrowserNavigator> { it }) } binds arrayOf(HelpCenter::class)
    factory<VipSupportManager> { VipSupportManagerImpl(get(), get(), get(), get()) }
    factory { get<HopperV2RetrofitServiceProvider>().createRetrofit().create(VipApi::class.java) }
    factory<VipSupportTracker> { VipSupportTrackerImpl(get<ForwardTrackingTracker> { it }) }
}
