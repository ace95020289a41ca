/*
 * Registers a Koin factory that builds a new PriceFreezeTrackerImpl on each request and binds it
 * to the four screen Tracker interfaces, so each of those screens receives this one
 * implementation. The entry point is looked up with the imported entryPoint key, and the caller's
 * parameters are passed on unchanged to resolve the two delegate trackers.
 */
package com.eldevan.mountainview.air.pricefreeze.tracking

import com.eldevan.mountainview.air.pricefreeze.entryPoint
import com.eldevan.mountainview.air.pricefreeze.info.PriceFreezeInfoFragment
import com.eldevan.mountainview.air.pricefreeze.offer.PriceFreezeOfferActivity
import com.eldevan.mountainview.air.pricefreeze.payment.PriceFreezePaymentActivity
import com.eldevan.mountainview.air.pricefreeze.purchase.PriceFreezePurchaseFragment
import org.koin.dsl.binds
import org.koin.dsl.module

val priceFreezeOfferTrackingModule = module {
    factory {
        PriceFreezeTrackerImpl(
            entryPoint = get(entryPoint),
            runningBunnyTracker = get { it },
            tracker = get { it }
        )
    } binds arrayOf(
        PriceFreezeInfoFragment.Tracker::class,
        PriceFreezeOfferActivity.Tracker::class,
        PriceFreezePaymentActivity.Tracker::class,
        PriceFreezePurchaseFragment.Tracker::class
    )
}
