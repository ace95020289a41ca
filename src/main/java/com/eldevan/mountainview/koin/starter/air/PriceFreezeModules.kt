/*
 * Bundles eleven Koin modules for the price freeze packages into one value that registers them
 * together on a KoinApplication. Ten come from air.pricefreeze and its subpackages, and
 * priceFreezeLoaderModule is imported from air.shop.prediction.loader.
 */
package com.eldevan.mountainview.koin.starter.air

import com.eldevan.mountainview.air.pricefreeze.priceFreezeModule
import com.eldevan.mountainview.air.pricefreeze.alternativeflights.alternativeFlightsListActivityModule
import com.eldevan.mountainview.air.pricefreeze.alternativeflights.alternativeFlightsModule
import com.eldevan.mountainview.air.pricefreeze.alternativeflights.details.alternativeFlightsDetailsActivityModule
import com.eldevan.mountainview.air.pricefreeze.frozen.frozenPriceActivityModule
import com.eldevan.mountainview.air.pricefreeze.frozen.alternativeflights.alternativeFlightsTakeOverFragmentModule
import com.eldevan.mountainview.air.pricefreeze.refund.priceFreezeRefundModule
import com.eldevan.mountainview.air.pricefreeze.similarflights.frozenFlightChangeModule
import com.eldevan.mountainview.air.pricefreeze.similarflights.change.flightChangeLoaderFragmentModule
import com.eldevan.mountainview.air.pricefreeze.similarflights.success.flightChangeSuccessFragmentModule
import com.eldevan.mountainview.air.shop.prediction.loader.priceFreezeLoaderModule
import org.koin.core.KoinApplication

/**
 * Invoking the lambda on a KoinApplication passes this list to modules() in a single call, and the
 * value itself loads nothing until it is invoked. The last entry, priceFreezeLoaderModule, is
 * loaded after all the pricefreeze-package modules.
 */
val priceFreezeModules: KoinApplication.() -> Unit = {
    modules(listOf(
        priceFreezeModule,
        frozenPriceActivityModule,
        priceFreezeRefundModule,
        frozenFlightChangeModule,
        flightChangeLoaderFragmentModule,
        flightChangeSuccessFragmentModule,
        alternativeFlightsTakeOverFragmentModule,
        alternativeFlightsModule,
        alternativeFlightsListActivityModule,
        alternativeFlightsDetailsActivityModule,
        priceFreezeLoaderModule,
    ))
}
