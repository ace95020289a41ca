package com.eldevan.mountainview.air.shop

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.air.search.ConfirmedSliceSelectionManager
import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.FlightsBackMenuNavigator
import com.eldevan.air.search.TripSelectionManager
import com.eldevan.air.search.filters.FlightFiltersManager
import com.eldevan.air.search.moreflights.MoreFlightsNavigator
import com.eldevan.air.search.wallet.WalletNavigator
import com.eldevan.logger.Logger
import com.eldevan.mountainview.flight.search.SearchFlightsNavigator
import com.eldevan.mountainview.flight.search.SearchFlightsNavigatorV2
import com.eldevan.mountainview.flight.search.ShopFlightsTracker
import com.eldevan.remote_ui.core.flow.UsageTrackingProvider
import com.eldevan.share_views.SocialShareNavigator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * Builds the coordinator for one activity; expects that AppCompatActivity as definition parameter
 * 0.
 */
internal object ShopSliceSelectionCoordinatorDefinition :
    (Scope, DefinitionParameters) -> ShopSliceSelectionCoordinator {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): ShopSliceSelectionCoordinator {

        val activity: AppCompatActivity = parameters.get(0)
        // Activity-bound dependencies receive only the activity, not the incoming parameters, so
        // any further parameters stop here.
        val logger: Logger = scope.get(parameters = { parametersOf(activity) })
        // In airShopModule this resolves via SearchFlightsNavigatorDefinition, which reads the
        // activity from parameter 0.
        val searchFlightsNavigator: SearchFlightsNavigator =
            scope.get(parameters = { parametersOf(activity) })
        val searchFlightsNavigatorV2: SearchFlightsNavigatorV2 =
            scope.get(parameters = { parametersOf(activity) })
        // Resolved without parameters, so these bindings never see the activity.
        val shopFlightsPresenter: FlightSearchParamsProvider = scope.get()
        val flightFiltersManager: FlightFiltersManager = scope.get()
        val tripSelectionManager: TripSelectionManager = scope.get()
        // Where bound with scoped, as in ngsScopedSharedDependencies, this is the same instance
        // other users in the scope hold, so its state is shared.
        val confirmedSliceSelectionManager: ConfirmedSliceSelectionManager = scope.get()
        // A factory binding in ngsScopedSharedDependencies, so each coordinator gets its own
        // tracker.
        val shopFlightsTracker: ShopFlightsTracker = scope.get(parameters = { parametersOf(activity) })
        val flightsBackMenuNavigator: FlightsBackMenuNavigator =
            scope.get(parameters = { parametersOf(activity) })
        val moreFlightsNavigator: MoreFlightsNavigator = scope.get(parameters = { parametersOf(activity) })
        val walletNavigator: WalletNavigator = scope.get(parameters = { parametersOf(activity) })
        val socialShareNavigator: SocialShareNavigator = scope.get(parameters = { parametersOf(activity) })
        val usageTrackingProvider: UsageTrackingProvider = scope.get()
        return ShopSliceSelectionCoordinator(
            logger = logger,
            searchFlightsNavigator = searchFlightsNavigator,
            searchFlightsNavigatorV2 = searchFlightsNavigatorV2,
            shopFlightsPresenter = shopFlightsPresenter,
            flightFiltersManager = flightFiltersManager,
            tripSelectionManager = tripSelectionManager,
            confirmedSliceSelectionManager = confirmedSliceSelectionManager,
            flightsTracker = shopFlightsTracker,
            flightsBackMenuNavigator = flightsBackMenuNavigator,
            moreFlightsNavigator = moreFlightsNavigator,
            walletNavigator = walletNavigator,
            socialShareNavigator = socialShareNavigator,
            usageTrackingProvider = usageTrackingProvider
        )
    }

}
