/*
 * Declares the help center's Koin definitions. Remote UI specialized components and actions are
 * factories, so a new instance is built on each lookup, while the API client and the content
 * provider are singletons. The content provider receives the API, which Retrofit implements from
 * the provider service's instance.
 */
package com.eldevan.helpcenter.views

import com.eldevan.helpcenter.HelpCenterContentProvider
import com.eldevan.helpcenter.HelpCenterContentProviderImpl
import com.eldevan.helpcenter.api.HelpCenterApi
import com.eldevan.helpcenter.views.remoteui.ChatConversationsSummary
import com.eldevan.helpcenter.views.remoteui.DranebexShowAllConversationsAction
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedAction
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedComponent
import org.koin.dsl.binds
import org.koin.dsl.module

val helpCenterContentModule = module {

    // Each get passes this definition's parameters on to the dependency it resolves; binds also
    // registers the result under RemoteUISpecializedComponent.
    factory {
        ChatConversationsSummary(
            get { it },
            get { it }
        )
    } binds arrayOf(RemoteUISpecializedComponent::class)

    factory {
        DranebexShowAllConversationsAction(
            get()
        )
    } binds arrayOf(RemoteUISpecializedAction::class)

    // Built once: Retrofit generates the HelpCenterApi implementation from the created instance.
    single {
        get<HopperV2RetrofitServiceProvider>().createRetrofit().create(HelpCenterApi::class.java)
    }

    single<HelpCenterContentProvider> { HelpCenterContentProviderImpl(get()) }
}
