/*
 * Koin definition that returns the SinglePageLaunchViewModel held by the launching activity. A
 * ViewModelProvider keyed to the activity either returns the retained instance or calls a factory.
 * The factory gathers about twenty dependencies from the scope and builds a
 * SinglePageViewModelDelegate, wrapped first in BaseMviViewModel and then in ViewModel. Some
 * lookups reuse the incoming parameters, so those definitions can see the activity too.
 */
package com.eldevan.mountainview.launch

import com.eldevan.ground.rental.GroundRentalManager
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.eldevan.air.pricefreeze.frozen.FrozenPricesManager
import com.eldevan.air.watches.WatchesManager
import com.eldevan.hopper_ui.model.takeover.AutomaticTakeoverManager
import com.eldevan.launch.singlePageLaunch.HomePageExperimentsManager
import com.eldevan.launch.singlePageLaunch.SinglePageLaunchViewModel
import com.eldevan.launch.singlePageLaunch.SinglePageViewModelDelegate
import com.eldevan.launch.singlePageLaunch.manager.HomePageDataManager
import com.eldevan.launch.singlePageLaunch.tabBar.TabBarDataManager
import com.eldevan.logger.Logger
import com.eldevan.mountainview.homes.trip.summary.HomesReservationsManager
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.utils.settings.HopperSettings
import com.eldevan.notifications.NotificationsHubExperimentManager
import com.eldevan.notifications.NotificationsHubManager
import com.eldevan.remote_ui.actions.RemoteUILinkFlowDataLoader
import com.eldevan.remote_ui.core.flow.UsageTrackingProvider
import com.eldevan.wallet.WalletDetailsManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal object SinglePageLaunchViewModelDefinition : Function2<Scope, DefinitionParameters, Any?> {

    override fun invoke(scope: Scope, params: DefinitionParameters): Any? {
        // The first definition parameter must be the SinglePageLaunchActivity. It acts as the
        // ViewModelStoreOwner and also supplies the chat itinerary id and the intent.
        val activity = params.get<SinglePageLaunchActivity>(0)
        // ViewModelProvider calls create only when the activity's store has no ViewModel for this
        // key. Every lookup below therefore runs once per store, not on every invoke.
        val factory = object : ViewModelProvider.Factory {
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                // The incoming params are forwarded unchanged here and to the Gson and
                // RemoteUILinkFlowDataLoader lookups.
                val automaticTakeoverManager = scope.get<AutomaticTakeoverManager>(parameters = { params })
                val lodgingWatchesManager = scope.get<LodgingWatchManager>()
                val homePageDataManager = scope.get<HomePageDataManager>()
                val watchesManager = scope.get<WatchesManager>()
                val frozenPricesManager = scope.get<FrozenPricesManager>()
                val walletDetailsManager = scope.get<WalletDetailsManager>()
                val homePageExperimentsManager = scope.get<HomePageExperimentsManager>()
                val chatItineraryId = activity.chatItineraryId
                // Logger gets a fresh parameter set containing only the activity, not the incoming
                // params.
                val logger = scope.get<Logger> { parametersOf(activity) }
                val homesReservationsManager = scope.get<HomesReservationsManager>()
                val gson = scope.get<Gson>(parameters = { params })
                val linkFlowDataLoader = scope.get<RemoteUILinkFlowDataLoader>(parameters = { params })
                // This is true whenever the intent's extras contain a deepLink key, even if the
                // value under it is null. A missing intent or missing extras gives false.
                val hasDeepLink = activity.intent?.extras?.containsKey("deepLink") ?: false
                val tabBarDataManager = scope.get<TabBarDataManager>()
                val notificationExperimentsManager = scope.get<NotificationsHubExperimentManager>()
                // The HopperSettings instance is cast, so the registered HopperSettings must
                // implement UsageTrackingProvider. If it does not, this throws ClassCastException.
                val usageTrackingProvider = scope.get<HopperSettings>() as UsageTrackingProvider
                val notificationsMaanger = scope.get<NotificationsHubManager>()

                // Delegate arguments are positional and must follow SinglePageViewModelDelegate's
                // constructor order. The unchecked cast to T holds only because the provider below
                // always asks for ViewModel::class.java.
                return ViewModel(
                    BaseMviViewModel(
                        SinglePageViewModelDelegate(
                            automaticTakeoverManager,
                            lodgingWatchesManager,
                            homePageDataManager,
                            watchesManager,
                            frozenPricesManager,
                            walletDetailsManager,
                            homePageExperimentsManager,
                            chatItineraryId,
                            logger,
                            homesReservationsManager,
                            gson,
                            linkFlowDataLoader,
                            hasDeepLink,
                            tabBarDataManager,
                            notificationExperimentsManager,
                            usageTrackingProvider,
                            notificationsMaanger,
                            scope.get<GroundRentalManager>(),
                        )
                    )
                ) as T
            }
        }
        // Repeated invokes for the same activity return the retained instance. The final cast
        // requires ViewModel to be a SinglePageLaunchViewModel.
        return ViewModelProvider(activity, factory).get(ViewModel::class.java) as SinglePageLaunchViewModel
    }
}
