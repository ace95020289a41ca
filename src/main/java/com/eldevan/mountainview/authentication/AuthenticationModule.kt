package com.eldevan.mountainview.authentication

import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.serviceinitializer.ServiceInitializer
import com.tordalia.authentication.LoginManager
import com.tordalia.authentication.OneTimePasswordProvider
import org.koin.dsl.bind
import org.koin.dsl.module

val authenticationModule = module {
    single<LoginManager> {
        // userStore is SavedItem.User itself; the other dependencies are resolved from Koin.
        LoginManagerImpl(
                userStore = SavedItem.User,
                credentialsStore = get(),
                settings = get(),
                mixpanelAPI = get(),
                usageSessionManager = get()
        )
    }
    // One shared instance, which can also be resolved as OneTimePasswordProviderImpl.
    single<OneTimePasswordProvider> { OneTimePasswordProviderImpl(androidApp = get()) } bind OneTimePasswordProviderImpl::class
    // Bound as ServiceInitializer so it can be resolved by that type.
    single { OneTimePasswordInitializer() } bind ServiceInitializer::class
}
