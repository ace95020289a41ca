package com.eldevan.mountainview.remoteui

import com.eldevan.remote_ui.loader.FlowCache
import com.eldevan.remoteui.RemoteUILinkHandler
import org.koin.dsl.bind
import org.koin.dsl.module

val flowLoaderModule = module() {
    // A single instance, so every consumer shares one flow cache.
    single<FlowCache> { FlowCacheImpl(get(), get()) }
    single { RemoteUILinkHandlerImpl(get()) } bind RemoteUILinkHandler::class
}
