/*
 * Registers with Koin the objects behind the single-page launch screen: view models, search
 * content managers, per-vertical user-selection providers, takeover managers, navigation, tracking
 * and a remote UI component. Entries declared with factory build a new object on each request.
 * Single entries are built once and then shared by all later requests, so state held in the
 * selection providers and data managers outlives any one screen. Definition parameters p supplied
 * by a caller are passed straight to the named definition functions.
 */
package com.eldevan.mountainview.launch

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.ground.suggestion.CarRentalSuggestionDelegate
import com.eldevan.hopper_ui.model.takeover.AutomaticTakeoverManager
import com.eldevan.hopper_ui.model.takeover.ItineraryTrackingTakeoverProvider
import com.eldevan.launch.singlePageLaunch.SinglePageLaunchViewModel
import com.eldevan.launch.singlePageLaunch.components.ViewPagerSpecializedComponent
import com.eldevan.launch.singlePageLaunch.coordinator.SinglePageLaunchCoordinator
import com.eldevan.launch.singlePageLaunch.manager.HomePageDataManager
import com.eldevan.launch.singlePageLaunch.manager.HomePageDataManagerImpl
import com.eldevan.launch.singlePageLaunch.manager.search.CarsUserSelectionProvider
import com.eldevan.launch.singlePageLaunch.manager.search.ExposedSearchTabContentManager
import com.eldevan.launch.singlePageLaunch.manager.search.ExposedSearchTabContentManagerImpl
import com.eldevan.launch.singlePageLaunch.manager.search.FlightUserSelectionProvider
import com.eldevan.launch.singlePageLaunch.manager.search.HomesUserSelectionProvider
import com.eldevan.launch.singlePageLaunch.manager.search.HotelUserSelectionProvider
import com.eldevan.launch.singlePageLaunch.search.ExposedSearchTracker
import com.eldevan.launch.singlePageLaunch.search.ExposedSearchViewModel
import com.eldevan.launch.singlePageLaunch.tabBar.TabBarDataManager
import com.eldevan.mountainview.launch.search.ExposedSearchEffectHandler
import com.eldevan.mountainview.launch.search.ExposedSearchTrackerImpl
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedComponent
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * JvmField exposes the module as a plain static field, so Java code can load it without going
 * through a getter.
 */
@JvmField
val singlePageLaunchModule = module {
    factory<SinglePageLaunchViewModel> { p -> SinglePageLaunchViewModelDefinition(this, p) as SinglePageLaunchViewModel }
    factory<ExposedSearchViewModel> { p -> ExposedSearchViewModelFactory(this, p) as ExposedSearchViewModel }
    factory<CarRentalSuggestionDelegate> { p -> CarRentalSuggestionDelegateFactory(this, p) as CarRentalSuggestionDelegate }

    single<HomePageDataManager> { p -> HomePageDataManagerFactory(this, p) as HomePageDataManager }
    // All twelve constructor arguments are resolved by type from the container, so each type needs
    // its own registration here or in another loaded module.
    single<ExposedSearchTabContentManager> { ExposedSearchTabContentManagerImpl(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }

    factory { p ->
        // The activity is passed as the first definition parameter
        val activity: AppCompatActivity = p[0]
        // Passing p to each get hands the same parameters, activity included, to both resolved
        // dependencies; without it they would be resolved with no parameters.
        ExposedSearchEffectHandler(get { p }, get { p }, activity)
    }
    factory<ExposedSearchTracker> { ExposedSearchTrackerImpl(get()) }

    single<HotelUserSelectionProvider> { HotelUserSelectionProviderImpl() }
    single<HomesUserSelectionProvider> { HomesUserSelectionProviderImpl() }
    // Because this is a single, any parameters are used only on the first request; later requests
    // return the cached object and ignore the parameters passed with them.
    single<CarsUserSelectionProvider> { p -> CarsUserSelectionProviderDefinition(this, p) as CarsUserSelectionProvider }
    single<FlightUserSelectionProvider> { p -> FlightUserSelectionProviderDefinition(this, p) as FlightUserSelectionProvider }
    single<HomePageDataManagerImpl.Provider> { p -> HomePageClientDefinition(this, p) as HomePageDataManagerImpl.Provider }
    single<TabBarDataManager> { p -> TabBarDataManagerDefinition(this, p) as TabBarDataManager }

    // Each request gets a fresh takeover manager, while the itinerary tracking takeover provider
    // below is created once and shared.
    factory<AutomaticTakeoverManager> { p ->
        HomeScreenTakeoverManagerDefinition(this, p) as AutomaticTakeoverManager
    }
    single<ItineraryTrackingTakeoverProvider> { p ->
        ItineraryTrackingTakeoverProviderDefinition(this, p) as ItineraryTrackingTakeoverProvider
    }

    factory { p -> SinglePageLaunchNavigatorFactory(this, p) as SinglePageLaunchNavigator }
    factory<SinglePageLaunchCoordinator> { p -> SinglePageLaunchCoordinatorFactory(this, p) as SinglePageLaunchCoordinator }

    factory<SinglePageLaunchActivity.Tracker> { p ->
        SinglePageLaunchTrackerFactory(this, p) as SinglePageLaunchActivity.Tracker
    }

    // binds also registers this factory under RemoteUISpecializedComponent, so a request for that
    // base type receives a new instance built here.
    factory { p -> ViewPagerSpecializedComponentFactory(this, p) as ViewPagerSpecializedComponent } binds arrayOf(RemoteUISpecializedComponent::class)
}
