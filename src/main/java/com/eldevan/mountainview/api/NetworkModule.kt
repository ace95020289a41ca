/*
 * Declares the Koin graph for the app's networking, where each definition is built when first
 * looked up and construction order follows the get calls, not position in this block. Interceptors
 * collected by type feed RetrofitBuilder. RetrofitBuilder, the credential store and the request
 * header factory feed AuthTokenRefresher, which HopperAuthenticator reaches through
 * UserCredentialsRefresher. HopperV2RetrofitServiceProvider joins builder, authenticator and
 * header factory, and the named server-gateway Retrofit is created from it.
 */
package com.eldevan.mountainview.api

import android.content.pm.PackageInfo
import com.google.gson.Gson
import com.eldevan.mountainview.apis.NewarkService
import com.eldevan.logger.Logger
import com.eldevan.mountainview.auth.store.AuthTokenRefresherRefreshFailureRecoveryImpl
import com.eldevan.mountainview.auth.store.CredentialStoreV2
import com.eldevan.mountainview.auth.store.UserCredentialsRefresherUserStoreHandlerImpl
import com.eldevan.mountainview.cache.api.ApiCacheInterceptor
import com.eldevan.mountainview.environment.TargetEnvironmentSettings
import com.eldevan.mountainview.locale.HopperLocaleReader
import com.eldevan.mountainview.networking.NetworkInterceptor
import com.eldevan.mountainview.utils.CurrencySettingsProvider
import com.eldevan.mountainview.utils.TaggedSavedItems
import com.eldevan.mountainview.utils.android.GooglePayInfoProvider
import com.eldevan.mountainview.utils.android.GooglePayInfoProviderImpl
import com.eldevan.mountainview.utils.android.appId
import com.eldevan.tracking.Tracker
import com.eldevan.user.UserManager
import com.eldevan.user.UserSettingsProvider
import com.eldevan.user.session.UsageSessionManager
import com.tordalia.authentication.CredentialStoreV2Provider
import okhttp3.Authenticator
import okhttp3.EventListener
import okhttp3.Interceptor
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.bind
import org.koin.core.qualifier.named
import org.koin.dsl.module

val networkModule: Module = module {
        // Binds the recovery interface to its implementation so that AuthTokenRefresher receives
        // it at construction.
        single<AuthTokenRefresher.RefreshFailureRecovery> { AuthTokenRefresherRefreshFailureRecoveryImpl() }
        single<BuildNumberProvider> { MountainViewBuildNumberProvider() }
        // As a factory, each resolution makes a new ApiCacheInterceptor, and the bind to
        // Interceptor puts it in the list that getAll<Interceptor>() hands to RetrofitBuilder,
        // alongside any other Interceptor definitions.
        factory { ApiCacheInterceptor() } bind Interceptor::class
        single {
            // One RetrofitBuilder is shared by AuthTokenRefresher and
            // HopperV2RetrofitServiceProvider, and its interceptor lists are gathered only once,
            // when it is first built.
            RetrofitBuilder(
                get<UserSettingsProvider>(),
                get<CurrencySettingsProvider>(),
                getAll<Interceptor>(),
                getAll<NetworkInterceptor>(),
                get<EventListener.Factory>(),
                get<TargetEnvironmentSettings>(),
                get<TaggedSavedItems>(),
                get<Gson>(),
                get<UserManager>(),
                get<HopperLocaleReader>(),
                get<BuildNumberProvider>()
            )
        }
        // The legacy service behind NewarkService.getService() (its own OkHttp 2 client adds the app headers).
        single { NewarkService.getService(get<Gson>(), emptyList(), emptyList(), get<TargetEnvironmentSettings>()) }
        // The { it } lambda forwards the parameters this definition was resolved with to Logger;
        // because it is a single, only the first resolution's parameters take effect.
        single<GooglePayInfoProvider> { GooglePayInfoProviderImpl(androidContext(), get<Logger> { it }) }
        single {
            // The header factory is injected into the token refresher, the authenticator and the
            // service provider, so all three build headers from the same instance.
            HopperRequestHeaderFactory(
                get<Logger> { parametersOf(HopperRequestHeaderFactory::class) },
                androidContext(),
                get<TaggedSavedItems>(),
                get<CredentialStoreV2Provider>(),
                get<UserSettingsProvider>(),
                get<CurrencySettingsProvider>(),
                get<String>(qualifier = appId),
                get<PackageInfo>(),
                get<Gson>(),
                get<HopperLocaleReader>(),
                get<GooglePayInfoProvider> { it },
                get<UsageSessionManager>()
            )
        }
        // Wraps the shared Tracker for AuthTokenRefresher.
        single { AuthTracker(get<Tracker>()) }
        single {
            AuthTokenRefresher(
                get<RetrofitBuilder>(),
                get<CredentialStoreV2>(),
                get<HopperRequestHeaderFactory>(),
                get<AuthTokenRefresher.RefreshFailureRecovery>(),
                get<AuthTracker>(),
                get<Logger> { parametersOf(AuthTokenRefresher::class.java) }
            )
        }
        single<Authenticator> {
            HopperAuthenticator(
                UserCredentialsRefresher(get<AuthTokenRefresher>(), UserCredentialsRefresherUserStoreHandlerImpl()),
                get<HopperRequestHeaderFactory>(),
                get<Logger> { parametersOf(HopperAuthenticator::class.java) }
            )
        }
        single {
            // Needs RetrofitBuilder, Authenticator and the header factory, so the whole chain
            // above is constructed before it.
            HopperV2RetrofitServiceProvider(
                get<RetrofitBuilder>(),
                get<Authenticator>(),
                get<HopperRequestHeaderFactory>()
            )
        }
        // The server gateway's Retrofit, which the lodging reservations API is created from.
        single(named("server-gateway-retrofit")) { get<HopperV2RetrofitServiceProvider>().createRetrofit() }
    }
