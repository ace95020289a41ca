package com.eldevan.mountainview.experiments

import com.eldevan.air.api.prediction.ShopExperimentsImpl
import com.eldevan.air.promotions.AirPromotionsExperimentsImpl
import com.eldevan.air.search.BookingExperimentsManagerImpl
import com.eldevan.air.search.EuropeSearchExperimentsManagerImpl
import com.eldevan.air.search.ShopExperimentManagerImpl
import com.eldevan.air.search.ViExperimentsManagerImpl
import com.eldevan.air.search.nearbydates.NearbyDatesExperimentManagerImpl
import com.eldevan.air.search.search.AirSearchExperimentsManagerImpl
import com.eldevan.experiments.SharedExperiments
import com.eldevan.growth.ads.ui.experiments.AdsExperimentManagerImpl
import com.eldevan.mountainview.booking.passengers.flow.InternationalExperimentsManagerImpl
import com.eldevan.mountainview.booking.paymentmethods.CvvExperimentManagerImpl
import com.eldevan.mountainview.lodging.experiments.IepExperimentsManagerImpl
import com.eldevan.priceintel.model.pricedrop.PriceIntelExperimentsManager
import com.eldevan.user.platform.PlatformExperimentsManager
import org.koin.dsl.module

/**
 * Koin resolves every get() by the parameter's type when that definition is first requested, so
 * declaration order here does not matter. A missing binding fails at that lookup, not at startup.
 */
val experimentsModule = module {
    // Bound under the interface only, so callers must request SharedExperiments, not the
    // implementation class.
    single<SharedExperiments> { SharedExperimentsImpl() }

    single { HomePageExperimentsManagerImpl(get(), get()) }

    single { ExperimentsApiWrapper(get(), get()) }

    single { LodgingExperimentsManagerImpl(get()) }

    single { PaymentsExperimentsManagerImpl(get()) }

    single { PriceFreezeExperimentsManagerImpl() }

    // Bound as PriceIntelExperimentsManager, so a lookup by the implementation class will not find
    // it.
    single<PriceIntelExperimentsManager> { PriceIntelExperimentsManagerImpl() }

    single { BookingExperimentsManagerImpl() }

    // A new instance on every lookup
    factory { EuropeSearchExperimentsManagerImpl() }

    single { ExperimentsHelperImpl() }

    single { AirPromotionsExperimentsImpl() }

    single { ViExperimentsManagerImpl() }

    single { InternationalExperimentsManagerImpl() }

    single { IepExperimentsManagerImpl() }

    single { AirSearchExperimentsManagerImpl() }

    single { ShopExperimentsImpl() }

    single { CvvExperimentManagerImpl() }

    single { ShopExperimentManagerImpl() }

    single { NearbyDatesExperimentManagerImpl() }

    single { AdsExperimentManagerImpl() }

    single<PlatformExperimentsManager> { PlatformExperimentsManagerImpl() }
}
