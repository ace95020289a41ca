/*
 * Declares the Koin bindings for trip protection: the tracker, offers manager, provider,
 * parameters manager, ancillary manager, navigator and coordinator. It groups them with the
 * loader, offer info and post-booking modules into one installer for a KoinApplication.
 */
package com.eldevan.mountainview.air.protection

import com.eldevan.air.protection.offers.ProtectionOffersManager
import com.eldevan.air.protection.offers.ProtectionOffersParametersManager
import com.eldevan.air.protection.offers.ProtectionOffersProvider
import com.eldevan.air.protection.offers.ShopFareAncillaryManager
import com.eldevan.mountainview.air.protection.offers.info.offerInfoFragmentModule
import com.eldevan.mountainview.air.protection.offers.loader.protectionOffersLoaderModule
import com.eldevan.mountainview.air.protection.offers.postbooking.postBookingTakeoverModule
import com.eldevan.mountainview.air.protection.offers.postbooking.loader.postBookingPurchaseLoaderModule
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.module

val tripProtectionModule: Module = module {
    // A definition without an explicit type argument is bound to its factory's return type, so the
    // tracker, navigator and coordinator are looked up by those types.
    factory(definition = TripProtectionTrackerFactory)
    // The explicit type argument binds a factory that returns the Impl class to the
    // ProtectionOffersManager interface.
    factory<ProtectionOffersManager>(definition = ProtectionOffersManagerFactory)
    factory<ProtectionOffersProvider>(definition = ProtectionOffersAndPricingProviderFactory)
    factory<ProtectionOffersParametersManager>(definition = ProtectionOffersParametersManagerFactory)
    // Unlike the factories here, single yields one shared ShopFareAncillaryManager, so every
    // coordinator built from this module receives the same instance.
    single<ShopFareAncillaryManager>(definition = ShopFareAncillariesFactory)
    factory(definition = ProtectionOffersNavigatorFactory)
    factory(definition = ProtectionOffersCoordinatorFactory)
}

/**
 * Used as a KoinApplication receiver lambda, for example inside startKoin, this registers the five
 * modules together in one call.
 */
val tripProtectionModules: KoinApplication.() -> Unit = {
    modules(listOf(
        tripProtectionModule,
        protectionOffersLoaderModule,
        offerInfoFragmentModule,
        postBookingTakeoverModule,
        postBookingPurchaseLoaderModule
    ))
}
