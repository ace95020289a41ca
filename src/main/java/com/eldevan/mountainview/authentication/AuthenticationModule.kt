/*
 * Declares the Koin module that provides the login and one-time password singletons. Koin creates
 * the LoginManager once, on first request, from SavedItem caches and from dependencies it resolves
 * itself. The password provider gets the application from Koin.
 */
package com.eldevan.mountainview.authentication

import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.serviceinitializer.ServiceInitializer
import com.tordalia.authentication.LoginManager
import com.tordalia.authentication.OneTimePasswordProvider
import org.koin.dsl.bind
import org.koin.dsl.module

val authenticationModule = module {
    single<LoginManager> {
        // The two caches are SavedItem's own; the other dependencies are resolved from Koin.
        LoginManagerImpl(
                userCache = SavedItem.User,
                profilePictureCache = SavedItem.ProfilePictureResponse,
                credentialStoreV2 = get(),
                hopperSettings = get(),
                mixpanelApi = get(),
                usageSessionManager = get()
        )
    }
    // bind also registers this singleton under OneTimePasswordProviderImpl, so lookups by either
    // type return the same instance.
    single<OneTimePasswordProvider> { OneTimePasswordProviderImpl(application = get()) } bind OneTimePasswordProviderImpl::class
    // The ServiceInitializer binding makes this instance resolvable by that type as well as by its
    // own.
    single { OneTimePasswordInitializer() } bind ServiceInitializer::class
}
