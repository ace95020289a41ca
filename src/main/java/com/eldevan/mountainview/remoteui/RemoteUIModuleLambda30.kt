/*
 * Builds one of two objects for a Koin definition, chosen by classId. Id 0 wraps the activity from
 * parameter slot 0 and two scope services into a TrackingPingSideEffectHandlerImpl. Any other id
 * reads a recent-searches flag from the activity's intent and resolves the homes list
 * collaborators from the scope, most of them with the same definition parameters. It also takes
 * the flow coordinator from the fragment in slot 1, then passes everything through a delegate and
 * a factory to get a HomesListViewModel from the activity's ViewModelProvider.
 */
package com.eldevan.mountainview.remoteui

import android.os.BaseBundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.eldevan.growth.ads.api.runningbunny.provider.ThirdPartyTrackingService
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.homes.core.cache.RecentSearchesCacheManager
import com.eldevan.mountainview.homes.core.tracking.ImageLoadTracker
import com.eldevan.mountainview.homes.core.tracking.TrackingPropertiesHolder
import com.eldevan.mountainview.homes.search.core.manager.HomesSearchContextManager
import com.eldevan.mountainview.homes.search.list.HomesListActivity
import com.eldevan.mountainview.homes.search.list.HomesListFragment
import com.eldevan.mountainview.homes.search.list.HomesSearchManager
import com.eldevan.mountainview.homes.search.list.filters.HomesFiltersManager
import com.eldevan.mountainview.homes.search.list.filters.comparator.ComparatorFactory
import com.eldevan.mountainview.homes.search.list.filters.comparator.ComparatorsManager
import com.eldevan.mountainview.homes.search.list.views.BaseHomesListFragment
import com.eldevan.mountainview.homes.search.list.views.HomesListTracker
import com.eldevan.mountainview.homes.search.list.views.viewmodel.list.HomesListViewModelDelegate
import com.eldevan.mountainview.homes.ui.core.mapper.HomesTileMapper
import com.eldevan.mountainview.homes.ui.core.navigation.tap.back.HomesCrossSellTapBackRemoteUiLinkHolder
import com.eldevan.mountainview.koin.starter.homes.search.HomesListViewModel
import com.eldevan.mountainview.koin.starter.homes.search.HomesListViewModelFactory
import com.eldevan.mountainview.remoteui.analytics.TrackingPingSideEffectHandlerImpl
import com.eldevan.mountainview.utils.settings.HopperSettings
import com.eldevan.mountainview.wishlist.core.views.WishlistUpdatesMapper
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.user.UserManager

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * classId is fixed at construction; 0 selects the tracking handler, and every other value, not
 * just 1, falls through to the homes list branch.
 */
class RemoteUIModuleLambda30(val classId: Int) : Function2<Scope, DefinitionParameters, Any> {
   override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
      when (this.classId) {
         0 -> {
            // The cast requires slot 0 to hold an AppCompatActivity; if the slot is missing or
            // holds another type, the call fails here with an exception before anything is
            // resolved from the scope.
            val activity: AppCompatActivity = parameters.elementAt(0) as AppCompatActivity;
            // Resolved with no qualifier and no parameters, so the definition parameters do not
            // reach this service or the settings below.
            val service: ThirdPartyTrackingService = scope.get<ThirdPartyTrackingService>(
               ThirdPartyTrackingService::class, null, null
            );
            val settings: HopperSettings = scope.get<HopperSettings>(HopperSettings::class, null, null);
            return TrackingPingSideEffectHandlerImpl(activity, service, settings);
         }
         else -> {
            // This branch needs both slots filled, a HomesListActivity at 0 and a
            // HomesListFragment at 1, or a cast fails.
            val activity: HomesListActivity = parameters.elementAt(0) as HomesListActivity;
            val fragment: BaseHomesListFragment = parameters.elementAt(1) as HomesListFragment;
            val extras: BaseBundle? = activity.intent.extras;
            // Defaults to false when the intent has no extras and also when the key is absent; an
            // intent carrying the key set to true yields true.
            val addToRecentSearches: Boolean = extras?.getBoolean("add_to_recent_searches_key", false) ?: false;
            // The definition parameters are handed on to each dependency that takes them
            val recentSearchesCacheManager: RecentSearchesCacheManager = scope.get<RecentSearchesCacheManager>(
               RecentSearchesCacheManager::class, null
            ) { parameters };
            val homesSearchManager: HomesSearchManager = scope.get<HomesSearchManager>(
               HomesSearchManager::class, null
            ) { parameters };
            // Resolved without parameters, like the comparator factory, wishlist mapper and link
            // holder, while the other collaborators receive the definition parameters.
            val homesTileMapper: HomesTileMapper = scope.get<HomesTileMapper>(HomesTileMapper::class, null, null);
            val homesSearchContextManager: HomesSearchContextManager = scope.get<HomesSearchContextManager>(
               HomesSearchContextManager::class, null
            ) { parameters };
            val homesFiltersManager: HomesFiltersManager = scope.get<HomesFiltersManager>(
               HomesFiltersManager::class, null
            ) { parameters };
            val comparatorsManager: ComparatorsManager = scope.get<ComparatorsManager>(
               ComparatorsManager::class, null
            ) { parameters };
            val comparatorFactory: ComparatorFactory = scope.get<ComparatorFactory>(ComparatorFactory::class, null, null);
            val trackingPropertiesHolder: TrackingPropertiesHolder = scope.get<TrackingPropertiesHolder>(
               TrackingPropertiesHolder::class, null
            ) { parameters };
            val homesListTracker: HomesListTracker = scope.get<HomesListTracker>(
               HomesListTracker::class, null
            ) { parameters };
            val imageLoadTracker: ImageLoadTracker = scope.get<ImageLoadTracker>(
               ImageLoadTracker::class, null
            ) { parameters };
            val timeFormatter: TimeFormatter = scope.get<TimeFormatter>(
               TimeFormatter::class, null
            ) { parameters };
            // Taken from the fragment rather than the scope, so the delegate works with the same
            // coordinator instance the fragment holds.
            val flowCoordinator: FlowCoordinator = fragment.flowCoordinator;
            val wishlistUpdatesMapper: WishlistUpdatesMapper = scope.get<WishlistUpdatesMapper>(
               WishlistUpdatesMapper::class, null, null
            );
            val userManager: UserManager = scope.get<UserManager>(
               UserManager::class, null
            ) { parameters };
            val linkHolder: HomesCrossSellTapBackRemoteUiLinkHolder = scope.get<HomesCrossSellTapBackRemoteUiLinkHolder>(
               HomesCrossSellTapBackRemoteUiLinkHolder::class, null, null
            );
            // The arguments are positional and must keep the order of the delegate's constructor.
            val delegate = HomesListViewModelDelegate(
               addToRecentSearches,
               recentSearchesCacheManager,
               homesSearchManager,
               homesTileMapper,
               homesSearchContextManager,
               homesFiltersManager,
               comparatorsManager,
               comparatorFactory,
               trackingPropertiesHolder,
               homesListTracker,
               imageLoadTracker,
               timeFormatter,
               flowCoordinator,
               wishlistUpdatesMapper,
               userManager,
               linkHolder
            );
            val factory = HomesListViewModelFactory(delegate);
            // The provider is owned by the activity, so if a HomesListViewModel is already in its
            // store, the factory is not called and that instance is returned; the delegate built
            // above is then left unused.
            return ViewModelProvider(activity, factory).get(HomesListViewModel::class.java);
         }
      }
   }
}
