package com.eldevan.mountainview.remoteui

import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.remote_ui.loader.FlowCache
import com.eldevan.remote_ui.loader.FlowLoadingService
import com.eldevan.remote_ui.loader.lowell.LowellFlowApi
import com.eldevan.remote_ui.loader.lowell.LowellFlowLoadingService
import com.eldevan.remoteui.RemoteUILinkHandler
import org.koin.dsl.bind
import org.koin.dsl.module

val flowLoaderModule = module() {
    // A single instance, so every consumer shares one flow cache.
    single<FlowCache> { FlowCacheImpl(get(), get()) }
    // Built for each caller, over the navigator of the activity the caller passes.
    factory { RemoteUILinkHandlerImpl(get { it }) } bind RemoteUILinkHandler::class
    // The one flow loader, over the Lowell flow API; screens ask for it plainly or under
    // lowellFlowLoaderService.
    single<FlowLoadingService> {
        LowellFlowLoadingService(get<HopperV2RetrofitServiceProvider>().createRetrofit().create(LowellFlowApi::class.java), get())
    }
    single(lowellFlowLoaderService) { get<FlowLoadingService>() }
}
