/*
 * Declares a Koin module that binds each experiment-manager interface to a concrete
 * implementation, so callers can obtain one by type through get() or inject() once the module is
 * loaded. Every entry except one is a single, which is created on first lookup and then shared;
 * the Europe search manager is a factory. Some implementations take constructor arguments resolved
 * from the container, so those dependencies must be declared in some loaded module.
 */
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
import com.eldevan.air.api.prediction.ShopExperiments
import com.eldevan.air.pricefreeze.PriceFreezeExperimentsManager
import com.eldevan.air.promotions.AirPromotionsExperiments
import com.eldevan.air.search.BookingExperimentsManager
import com.eldevan.air.search.EuropeSearchExperimentsManager
import com.eldevan.air.search.ShopExperimentManager
import com.eldevan.air.search.ViExperimentsManager
import com.eldevan.air.search.nearbydates.NearbyDatesExperimentManager
import com.eldevan.air.search.search.AirSearchExperimentsManager
import com.eldevan.growth.ads.core.experiments.AdsExperimentManager
import com.eldevan.help.vip.VipExperimentManager
import com.eldevan.launch.singlePageLaunch.HomePageExperimentsManager
import com.eldevan.mountainview.booking.passengers.flow.InternationalExperimentsManager
import com.eldevan.mountainview.booking.paymentmethods.CvvExperimentManager
import com.eldevan.mountainview.lodging.experiments.IepExperimentsManager
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.payments.managers.PaymentsExperimentsManager
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Nothing here is registered until this value is passed to startKoin or loadKoinModules. Entries
 * can be listed in any order because each get() is resolved only when its instance is first built.
 */
val experimentsModule = module {
    single<SharedExperiments> { SharedExperimentsImpl() }

    // Both constructor arguments are looked up by the parameter types of
    // HomePageExperimentsManagerImpl. If either type has no definition in a loaded module, the
    // failure happens when this single is first requested, not at startup.
    single<HomePageExperimentsManager> { HomePageExperimentsManagerImpl(get(), get()) }

    // With no type argument, this single is bound only to ExperimentsApiWrapper itself, so
    // consumers must request that concrete class.
    single { ExperimentsApiWrapper(get(), get()) }

    // The single argument is resolved the same lazy way, as it is for
    // PaymentsExperimentsManagerImpl below.
    single<LodgingExperimentsManager> { LodgingExperimentsManagerImpl(get()) }

    single<PaymentsExperimentsManager> { PaymentsExperimentsManagerImpl(get()) }

    single<PriceFreezeExperimentsManager> { PriceFreezeExperimentsManagerImpl() }

    single<PriceIntelExperimentsManager> { PriceIntelExperimentsManagerImpl() }

    single<BookingExperimentsManager> { BookingExperimentsManagerImpl() }

    // A new instance on every lookup
    factory<EuropeSearchExperimentsManager> { EuropeSearchExperimentsManagerImpl() }

    // One ExperimentsHelperImpl instance answers lookups for its own class, ExperimentsHelper and
    // VipExperimentManager, so any state it holds is shared by callers of all three types.
    single { ExperimentsHelperImpl() } binds arrayOf(ExperimentsHelper::class, VipExperimentManager::class)

    single<AirPromotionsExperiments> { AirPromotionsExperimentsImpl() }

    single<ViExperimentsManager> { ViExperimentsManagerImpl() }

    single<InternationalExperimentsManager> { InternationalExperimentsManagerImpl() }

    single<IepExperimentsManager> { IepExperimentsManagerImpl() }

    single<AirSearchExperimentsManager> { AirSearchExperimentsManagerImpl() }

    single<ShopExperiments> { ShopExperimentsImpl() }

    single<CvvExperimentManager> { CvvExperimentManagerImpl() }

    single<ShopExperimentManager> { ShopExperimentManagerImpl() }

    single<NearbyDatesExperimentManager> { NearbyDatesExperimentManagerImpl() }

    single<AdsExperimentManager> { AdsExperimentManagerImpl() }

    // Like the other no-argument entries, this single builds its implementation without container
    // lookups, so it adds no dependencies that must be declared elsewhere.
    single<PlatformExperimentsManager> { PlatformExperimentsManagerImpl() }
}
