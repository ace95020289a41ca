/*
 * Registers the app's experiment managers in a Koin module so that features can inject them by
 * their interfaces. Each definition builds its implementation from dependencies that `get()`
 * resolves by type when the definition is first requested. Koin resolves these when they are
 * requested, not when they are declared, so the order of declarations in this block does not
 * matter.
 */
package com.eldevan.mountainview.experiments

import com.eldevan.air.api.prediction.ShopExperiments
import com.eldevan.air.pricefreeze.PriceFreezeExperimentsManager
import com.eldevan.air.promotions.AirPromotionsExperiments
import com.eldevan.air.search.BookingExperimentsManager
import com.eldevan.air.search.EuropeSearchExperimentsManager
import com.eldevan.air.search.ShopExperimentManager
import com.eldevan.air.search.ViExperimentsManager
import com.eldevan.air.search.nearbydates.NearbyDatesExperimentManager
import com.eldevan.air.search.search.AirSearchExperimentsManager
import com.eldevan.experiments.SharedExperiments
import com.eldevan.growth.ads.core.experiments.AdsExperimentManager
import com.eldevan.help.vip.VipExperimentManager
import com.eldevan.launch.singlePageLaunch.HomePageExperimentsManager
import com.eldevan.mountainview.booking.passengers.flow.InternationalExperimentsManager
import com.eldevan.mountainview.booking.paymentmethods.CvvExperimentManager
import com.eldevan.mountainview.lodging.experiments.IepExperimentsManager
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.payments.managers.PaymentsExperimentsManager
import com.eldevan.priceintel.model.pricedrop.PriceIntelExperimentsManager
import org.koin.dsl.binds
import org.koin.dsl.module

val experimentsModule = module {

    // Hands Koin an existing shared instance instead of constructing one, so every injected
    // SharedExperiments is that same object.
    single<SharedExperiments> { SharedExperimentsManager.shared }
    single<HomePageExperimentsManager> { HomePageExperimentsManagerImpl(get()) }

    // Registered under its concrete class, not an interface, so consumers must request
    // ExperimentsApiWrapper itself; both constructor arguments are resolved by type.
    single { ExperimentsApiWrapper(get(), get()) }

    single<LodgingExperimentsManager> { LodgingExperimentsManagerImpl(get()) }

    single<PaymentsExperimentsManager> { PaymentsExperimentsManagerImpl(get()) }

    single<PriceFreezeExperimentsManager> { PriceFreezeExperimentsManagerImpl(get()) }

    single<PriceIntelExperimentsManager> { PriceIntelExperimentsManagerImpl(get()) }

    single<BookingExperimentsManager> { BookingExperimentsManagerImpl(get()) }

    // This is the only factory in the module: every injection builds a new
    // EuropeSearchExperimentsManagerImpl, while each other definition keeps one instance per Koin
    // container.
    factory<EuropeSearchExperimentsManager> { EuropeSearchExperimentsManagerImpl(get()) }

    // One ExperimentsHelperImpl is created and also bound to ExperimentsHelper and
    // VipExperimentManager, so lookups by its class and by either interface return the same
    // object.
    single { ExperimentsHelperImpl() } binds arrayOf(ExperimentsHelper::class, VipExperimentManager::class)

    single<AirPromotionsExperiments> { AirPromotionsExperimentsImpl(get()) }

    single<ViExperimentsManager> { ViExperimentsManagerImpl(get()) }
    // The named argument only labels the parameter; Koin still resolves the value by the
    // parameter's declared type.
    single<InternationalExperimentsManager> { InternationalExperimentsManagerImpl(sharedExperiments = get()) }
    single<IepExperimentsManager> { IepExperimentsManagerImpl(get()) }
    single<AirSearchExperimentsManager> { AirSearchExperimentsManagerImpl(get()) }
    single<ShopExperiments> { ShopExperimentsImpl(get()) }
    single<CvvExperimentManager> { CvvExperimentManagerImpl(get()) }
    single<ShopExperimentManager> { ShopExperimentManagerImpl(get()) }
    single<NearbyDatesExperimentManager> { NearbyDatesExperimentManagerImpl(get()) }
    single<AdsExperimentManager> { AdsExperimentManagerImpl(get()) }
}
