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
 * single definitions give one shared instance per Koin container, while factory definitions build
 * a new one on every request, so activity-bound objects below are factories.
 */
@JvmField
val singlePageLaunchModule = module {
    // Both arguments may be null: getOrNull() when nothing is registered, p.getOrNull() when no
    // matching parameter is passed.
    factory<SinglePageLaunchViewModel> { p -> SinglePageLaunchViewModel.with(this, getOrNull(), p.getOrNull()) }
    // get { p } forwards the caller's parameters, so the activity given here reaches the effect
    // handler's p[0].
    factory<ExposedSearchViewModel> { p -> getExposedSearchViewModel(exposedSearchStateMachineProvider = get(), effectHandler = get { p }) }
    factory { CarRentalSuggestionDelegate(get(), get(), get(), get(), get()) }

    single { HomePageDataManager(get(), get(), get(), get(), get(), get(), get()) }
    single<ExposedSearchTabContentManager> { ExposedSearchTabContentManagerImpl(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }

    factory { p ->
        // The activity is passed as the first definition parameter
        val activity: AppCompatActivity = p[0]
        // The same parameters are forwarded again so both dependencies resolve against this
        // activity.
        ExposedSearchEffectHandler(get { p }, get { p }, activity)
    }
    factory<ExposedSearchTracker> { ExposedSearchTrackerImpl(get()) }

    single<HotelUserSelectionProvider> { HotelUserSelectionProviderImpl() }
    single<HomesUserSelectionProvider> { HomesUserSelectionProviderImpl() }
    single<CarsUserSelectionProvider> { CarsUserSelectionProviderImpl(get()) }
    single<FlightUserSelectionProvider> { FlightUserSelectionProviderImpl(get()) }
    single { HomePageDataManagerImpl.Provider(get(), get(), get(), get(), get(), get(), get(), get()) }
    single<TabBarDataManager> { TabBarDataManagerImpl(get()) }

    // The two visibility providers receive the caller's parameters, so each request gets providers
    // built from them.
    factory { p ->
        AutomaticTakeoverManager(
            currencyManager = get(),
            homePageExperimentsManager = get(),
            itineraryProvider = get(),
            automaticTakeoverVisibilityProvider = get { p },
            itineraryTrackingTakeoverVisibilityProvider = get { p }
        )
    }
    single {
        ItineraryTrackingTakeoverProvider(get(), get(), get(), ItineraryTrackingActivityModuleInfo)
    }

    factory { SinglePageLaunchNavigator(get(), getActivity()) }
    // The navigator and the tracker get the caller's parameters; the other collaborators are
    // resolved without them.
    factory { p ->
        SinglePageLaunchCoordinator(
            navigator = get { p },
            automaticTakeoverCoordinator = get(),
            automaticTakeoverTracker = get { p },
            appDialogManager = get(),
            itineraryTrackingTakeoverCoordinator = get(),
            specializedRouter = get(),
            singlePageLaunchVisibility = get()
        )
    }

    factory<SinglePageLaunchActivity.Tracker> {
        SinglePageLaunchTrackerImpl(get())
    }

    // Also registers this definition under RemoteUISpecializedComponent, so requests for that type
    // receive this component.
    factory { ViewPagerSpecializedComponent(getActivity()) } binds arrayOf(RemoteUISpecializedComponent::class)
}
