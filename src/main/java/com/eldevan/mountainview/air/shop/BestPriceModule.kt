/*
 * Registers Koin factories for the best-price feature: a coordinator built on a browser navigator,
 * and one tracker class exposed under three fragment tracker interfaces.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.common.bestprice.BestPriceCoordinator
import com.eldevan.air.search.common.bestprice.banner.BestPriceFlightsBannerFragment
import com.eldevan.air.search.common.bestprice.prediction.BestPricePredictionBannerFragment
import com.eldevan.air.search.common.bestprice.view.BestPriceReviewDetailsFragment
import com.eldevan.mountainview.air.shop.bestprice.BestPriceTrackerImpl
import org.koin.dsl.bind
import org.koin.dsl.module

val bestPriceAirModule = module {

    // get { it } passes this factory's parameters on to the BrowserNavigator lookup.
    factory<BestPriceCoordinator> { BestPriceCoordinatorImpl(browserNavigator = get { it }) }

    // Each bind adds another lookup type, so resolving any listed fragment Tracker yields a new
    // BestPriceTrackerImpl.
    factory { BestPriceTrackerImpl(tracker = get { it }) } bind
            BestPriceReviewDetailsFragment.Tracker::class bind
            BestPriceFlightsBannerFragment.Tracker::class bind
            BestPricePredictionBannerFragment.Tracker::class
}
