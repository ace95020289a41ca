/*
 * Koin definition that assembles a ShopSliceSelectionCoordinator from thirteen dependencies taken
 * from the scope. The caller must pass the activity as the first definition parameter. Eight
 * dependencies, namely the logger, the navigators and the tracker, are resolved with a parameter
 * function carrying that activity. The search params provider, filters manager, trip and confirmed
 * slice selection managers and usage tracking provider are resolved without parameters. Being a
 * stateless object, one instance serves every resolution.
 */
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
import org.koin.core.scope.Scope

object ShopSliceSelectionCoordinatorDefinition : kotlin.Function2<Scope, DefinitionParameters, ShopSliceSelectionCoordinator> {

	override fun invoke(scope: Scope, parameters: DefinitionParameters): ShopSliceSelectionCoordinator {
		// The activity arrives as the first definition parameter and is handed on to activity-bound dependencies
		val activity: AppCompatActivity = parameters.get<AppCompatActivity>(0)
		// Arguments are matched to the constructor by position, so their order must follow its
		// parameter list; swapping two lines of compatible types would still compile but wire the
		// wrong dependency.
		return ShopSliceSelectionCoordinator(
			scope.get<Logger>(parameters = ActivityParametersProvider1(activity)),
			scope.get<SearchFlightsNavigator>(parameters = ActivityParametersProvider2(activity)),
			scope.get<SearchFlightsNavigatorV2>(parameters = ActivityParametersProvider3(activity)),
			scope.get<FlightSearchParamsProvider>(),
			scope.get<FlightFiltersManager>(),
			scope.get<TripSelectionManager>(),
			scope.get<ConfirmedSliceSelectionManager>(),
			scope.get<ShopFlightsTracker>(parameters = ActivityParametersProvider4(activity)),
			scope.get<FlightsBackMenuNavigator>(parameters = ActivityParametersProvider5(activity)),
			scope.get<MoreFlightsNavigator>(parameters = ActivityParametersProvider6(activity)),
			scope.get<WalletNavigator>(parameters = ActivityParametersProvider7(activity)),
			scope.get<SocialShareNavigator>(parameters = ActivityParametersProvider8(activity)),
			scope.get<UsageTrackingProvider>()
		)
	}

}
