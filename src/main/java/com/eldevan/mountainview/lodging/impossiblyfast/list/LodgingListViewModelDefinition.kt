/*
 * Resolves the lodging list screen's dependencies from the Koin scope, bundles them into a
 * LodgingListViewModelDelegate, and returns the LodgingListViewModel held by the activity's
 * ViewModelStore. The activity passed first both owns that store and supplies the onboarding
 * launcher. Lookups written with a { it } lambda pass the caller's DefinitionParameters on to that
 * dependency's own definition, and the others resolve with no parameters. Every call resolves all
 * dependencies and builds a new delegate, even when the activity already holds a view model and
 * the factory goes unused.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.eldevan.help.postbooking.concierge.ConciergeCtaManager
import com.eldevan.mountainview.lodging.context.SearchHotelContext
import com.eldevan.mountainview.lodging.context.SearchTrackErrorContext
import com.eldevan.mountainview.lodging.db.LodgingSettings
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingCoverManager
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingFiltersManager
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingListManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.comparators.ComparatorFactory
import com.eldevan.mountainview.lodging.impossiblyfast.list.comparators.ComparatorsManager
import com.eldevan.mountainview.lodging.impossiblyfast.map.utils.LodgingFiltersSettingsProvider
import com.eldevan.mountainview.lodging.impossiblyfast.mapper.LodgingMapper
import com.eldevan.mountainview.lodging.onboarding.OnboardingStatusManager
import com.eldevan.mountainview.lodging.search.guest.viewmodel.GuestSelectionContextManager
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import com.eldevan.mountainview.lodging.ui.interactions.InteractionHandler
import com.eldevan.mountainview.lodging.watch.manager.FavoritesCacheManager
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.remote_ui.loader.FlowLoadingService
import com.eldevan.user.UserManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LodgingListViewModelDefinition : Function2<Scope, DefinitionParameters, LodgingListViewModel> {
    override operator fun invoke(scope: Scope, it: DefinitionParameters): LodgingListViewModel {
        // Callers must pass the LodgingListActivity first and the Fragment second. get casts
        // by position, so a swapped or missing parameter throws.
        val activity = it.get<LodgingListActivity>(0)
        // Declared nullable, so a null at index 1 passes the cast, and only a missing index or a
        // non-Fragment value throws.
        val fragment = it.get<Fragment?>(1)
        // Each { it } returns the same parameters object this definition received, so those
        // definitions also see the activity at index 0 and the fragment at index 1.
        // SearchHotelContext is fetched twice: with parameters for context and without them for
        // searchHotelContext. The two results can differ if its definition reads the parameters.
        val delegate = LodgingListViewModelDelegate(
            context = scope.get<SearchHotelContext> { it },
            lodgingListManager = scope.get<LodgingListManager> { it },
            lodgingWatchManager = scope.get<LodgingWatchManager>(),
            filtersManager = scope.get<LodgingFiltersManager> { it },
            comparatorsManager = scope.get<ComparatorsManager>(),
            tracker = scope.get<LodgingListTracker> { it },
            travelDatesManager = scope.get<TravelDatesManager> { it },
            selectedLocationManager = scope.get<SelectedLocationManager> { it },
            lodgingExperimentsManager = scope.get<LodgingExperimentsManager> { it },
            comparatorFactory = scope.get<ComparatorFactory>(),
            onboardingStatusSet = activity.launchOnboarding,
            favoritesCacheManager = scope.get<FavoritesCacheManager>(),
            searchHotelContext = scope.get<SearchHotelContext>(),
            searchTrackErrorContext = scope.get<SearchTrackErrorContext>(),
            walletToggleManager = scope.get<WalletToggleManager> { it },
            lodgingMapper = scope.get<LodgingMapper> { it },
            filterSettingsProvider = scope.get<LodgingFiltersSettingsProvider>(),
            guestSelectionContextManager = scope.get<GuestSelectionContextManager>(),
            onboardingStatusManager = scope.get<OnboardingStatusManager> { it },
            interactionHandler = scope.get<InteractionHandler> { it },
            lodgingSettings = scope.get<LodgingSettings> { it },
            conciergeCtaManager = scope.get<ConciergeCtaManager>(),
            watchTracker = scope.get<WatchTracker> { it },
            userManager = scope.get<UserManager> { it },
            gson = scope.get<Gson>(),
            flowLoadingService = scope.get<FlowLoadingService>(),
            lodgingCoverManager = scope.get<LodgingCoverManager> { it }
        )
        // ViewModelProvider keys the instance by ViewModel::class.java within the activity's
        // store, so ViewModelFactory is called only when nothing is stored under that key. If the
        // stored or created instance is not a LodgingListViewModel, the cast throws
        // ClassCastException.
        return ViewModelProvider(activity, ViewModelFactory(delegate)).get(ViewModel::class.java) as LodgingListViewModel
    }
}
