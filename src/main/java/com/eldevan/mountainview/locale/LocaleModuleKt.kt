/*
 * Declares Koin modules that register locale services as singletons, resolving each constructor
 * dependency by type through get() and the Android context through androidContext(). Reader and
 * writer sit in separate modules; the writer's get() for HopperLocaleStorage is satisfied by the
 * definition in localeModule.
 */
@file:JvmName("LocaleModuleKt")

package com.eldevan.mountainview.locale

import com.eldevan.mountainview.locale.resources.HopperStringResourcesProvider
import com.eldevan.mountainview.locale.resources.StringResourceProvider
import com.eldevan.mountainview.utils.locale.LocaleInfoTracker
import com.eldevan.mountainview.utils.locale.LocaleInfoTrackerImpl
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * A single definition is created on first request and then shared by every consumer.
 */
val localeModule = module {

    // System locale list
    single<SystemLocaleList> { SystemLocaleListImpl() }

    // Language tiers
    single<LanguageTiers> { LanguageTiersImpl(get(), androidContext()) }

    // ICU function provider
    single<ICUFunctionProvider> { ICUFunctionProviderImpl() }

    // Experiment provider
    single<LocaleExperimentProvider> { LocaleExperimentProviderImpl(get()) }

    // Default languages provider
    single<DefaultLanguagesProvider> { DefaultLanguagesProviderImpl(androidContext()) }

    // Hopper locale storage
    single { HopperLocaleStorage(get(), get(), get()) }

    // Locale Info Tracker
    single<LocaleInfoTracker> { LocaleInfoTrackerImpl(get(), get()) }

    // Reader
    single<HopperLocaleReader> {
        // The schedulers are passed in directly rather than resolved from Koin, so the container
        // cannot replace them; the other named arguments come from get().
        RealHopperLocaleReader(
            hopperLocaleStorage = get(),
            mainThreadScheduler = AndroidSchedulers.mainThread(),
            ioThreadScheduler = Schedulers.io(),
            systemLocaleList = get(),
            icuFunctionProvider = get(),
            logger = get()
        )
    }

    // String resource provider
    single<StringResourceProvider> { HopperStringResourcesProvider(context = androidContext()) }
}

val localeWriterModule = module {
    // Writer
    single {
        // Only an io scheduler is given here, while the reader also receives the main-thread
        // scheduler.
        HopperLocaleWriter(
            hopperLocaleStorage = get(),
            localeExperimentProvider = get(),
            ioThreadScheduler = Schedulers.io()
        )
    }
}
