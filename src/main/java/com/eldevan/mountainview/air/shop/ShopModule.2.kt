package com.eldevan.mountainview.air.shop

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.search.ConfirmedSliceSelectionManager
import com.eldevan.air.search.ConfirmedSliceSelectionManagerImpl
import com.eldevan.air.search.FrequentFlyerSettingsManager
import com.eldevan.air.search.FrequentFlyerSettingsManagerEmptyImpl
import com.eldevan.air.search.FrequentFlyerSettingsManagerImpl
import com.eldevan.help.vip.VipSupportContext
import com.eldevan.help.vip.VipSupportContextImpl
import com.eldevan.mountainview.flight.search.SearchFlightsNavigator
import com.eldevan.mountainview.flight.search.ShopFlightsTracker
import com.eldevan.mountainview.flight.search.ShopFlightsTrackerImpl
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.ScopeSet
import org.koin.dsl.module

@JvmField
val shopBannersQualifier = StringQualifier("shopBanners")
@JvmField
val predictionTakeovers = StringQualifier("predictionTakeovers")
@JvmField
val flightListTakeovers = StringQualifier("flightListTakeovers")

@JvmField
val airShopModule = module {

    factory(definition = AmenitiesProviderDefinition)

    factory(definition = FareInfoManagerDefinition)

    factory(definition = FlightsSearchBackTrackerDefinition)

    factory(definition = RegionsObservableDefinition)

    // Resolvable only from an AppCompatActivity scope; each definition reads the activity from
    // parameter 0, so callers must pass it.
    scope<AppCompatActivity> {
        factory(definition = ShopSliceSelectionCoordinatorDefinition)
        factory(definition = ShopExclusiveFaresFlightsCoordinatorDefinition)
        // Typed as the interface so get<SearchFlightsNavigator> resolves here.
        factory<SearchFlightsNavigator>(definition = SearchFlightsNavigatorDefinition)
    }
}

/**
 * Scoped entries are one instance per scope, shared by all users there; factories build a new one
 * on each get.
 */
fun ScopeSet.ngsScopedSharedDependencies(useFFSettingsNoOp: Boolean) {
    scoped<VipSupportContext> { VipSupportContextImpl() }
    factory<ShopFlightsTracker> { ShopFlightsTrackerImpl(get()) }
    scoped<ConfirmedSliceSelectionManager> { ConfirmedSliceSelectionManagerImpl() }

    // The branch is chosen once at registration; every later get follows it.
    factory<FrequentFlyerSettingsManager> {
        if (useFFSettingsNoOp) {
            FrequentFlyerSettingsManagerEmptyImpl()
        } else {
            FrequentFlyerSettingsManagerImpl(
                logger = get(),
                frequentFlyerSettingsProvider = get(),
                experiments = get()
            )
        }
    }
}
