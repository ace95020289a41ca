package com.eldevan.mountainview.air.protection

import com.eldevan.mountainview.air.protection.tripProtectionModule
import com.eldevan.mountainview.air.protection.offers.info.offerInfoFragmentModule
import com.eldevan.mountainview.air.protection.offers.loader.protectionOffersLoaderModule
import com.eldevan.mountainview.air.protection.offers.postbooking.postBookingTakeoverModule
import com.eldevan.mountainview.air.protection.offers.postbooking.loader.postBookingPurchaseLoaderModule

import org.koin.core.KoinApplication

/**
 * Applies the five protection-offer modules to a KoinApplication. Their definitions resolve only
 * after this lambda has run.
 */
val tripProtectionModules: KoinApplication.() -> Unit = {
    modules(
        tripProtectionModule,
        protectionOffersLoaderModule,
        offerInfoFragmentModule,
        postBookingTakeoverModule,
        postBookingPurchaseLoaderModule
    )
}
