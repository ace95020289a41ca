/*
 * Uses Koin to build what a booked trip needs when it is changed, inside the exchange-trip scope.
 * One scoped context provider, created from the itinerary id, answers many flight-search lookups,
 * so the flight list, slice picker and filters all work on this trip. The navigator, the
 * coordinator and the activity-based definitions pass their Koin parameters through, with the
 * activity as the first parameter. The flight list tracker reads the same itinerary for the route,
 * dates and passenger counts whenever the provider has no context of its own. Forecasts, watches,
 * takeovers and offers get stub or no-op managers.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.eldevan.air.api.data.getStringFormat
import com.eldevan.air.exchange.StubExchangeProvider
import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.exchange.TripExchangeContextProvider
import com.eldevan.air.exchange.TripExchangeTrackingContextProvider
import com.eldevan.air.models.Place
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter
import com.eldevan.air.pricefreeze.getOffer.PriceFreezeFlightListOfferManager
import com.eldevan.air.search.PreloadInboundDataManager
import com.eldevan.air.search.ShopFunnelContextTrackableProvider
import com.eldevan.hopper_ui.model.takeover.AutomaticTakeoverManager
import com.eldevan.mountainview.air.pricefreeze.EmptyFlightListOfferManagerFactory
import com.eldevan.mountainview.air.shop.flightListTakeovers
import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.SlicePickerManagerImpl
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.TripFilterProvider
import com.eldevan.air.search.TripManagerImpl
import com.eldevan.air.search.WatchProvider
import com.eldevan.air.search.filters.FlightFiltersProvider
import com.eldevan.air.search.nearbydates.NearbyDatesFlexibilityManager
import com.eldevan.air.search.nearbydates.NearbyDatesFlexibilityManagerImpl
import com.eldevan.air.travelers.TravelersCountManager
import com.eldevan.air.search.flights.list.NGSFlightListActivity
import com.eldevan.air.search.models.toSlicePart
import com.eldevan.api.data.Region
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.air.getItinerary
import com.eldevan.mountainview.air.search.FlightListTracker
import com.eldevan.mountainview.air.selfserve.exchange.flightpicker.slicepicker.ExchangeSliceFlightActivity
import com.eldevan.mountainview.air.selfserve.exchange.flightpicker.slicepicker.NGSFlightListExchangeActivityParams
import com.eldevan.mountainview.air.shop.list.NGSFlightListActivityParams
import com.eldevan.mountainview.air.shop.ngsScopedSharedDependencies
import com.eldevan.mountainview.flight.search.AirLocationMultiCitySearchCoordinator
import com.eldevan.mountainview.flight.search.AirLocationSearchCoordinator
import com.eldevan.mountainview.flight.search.AirLocationSearchFilterManager
import com.eldevan.mountainview.flight.search.FlightsCoordinator
import com.eldevan.mountainview.flight.search.SlicePickerCoordinator
import com.eldevan.mountainview.flight.search.SearchFlightsNavigator
import com.eldevan.air.search.FareUpsellTakeoverManager
import com.eldevan.mountainview.air.shop.upselltakeover.FareUpsellTakeoverManagerNoOpImpl
import com.eldevan.mountainview.koin.Scopes
import com.eldevan.mountainview.koin.carriersQualifier
import com.eldevan.mountainview.koin.regionsQualifier
import com.eldevan.mountainview.models.v2.booking.itinerary.SeatedPassengers
import com.eldevan.mountainview.models.v2.booking.itinerary.departureDate
import com.eldevan.mountainview.models.v2.booking.itinerary.outboundSlice
import com.eldevan.mountainview.models.v2.booking.itinerary.returnDate
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Qualifier for the itinerary id that the context provider reads. The exchange scope has to be
 * able to resolve a value under it, or building the provider fails.
 */
val itineraryIdQualifier = StringQualifier("itineraryId")
val tripExchangeModule = module {
	scope(Scopes.exchangeTrip) {
		// The flight list screens' shared definitions, as in the shop scopes.
		ngsScopedSharedDependencies(false)

		// Scoped, so each exchange scope holds one provider, and the bind lets tracking-context
		// lookups reach that same instance.
		scoped {
			// Arguments are looked up in order: the itinerary id, the carriers and the regions by
			// qualifier, then one more dependency by type alone.
			TripExchangeContextProviderImpl(
				get(itineraryIdQualifier),
				get(carriersQualifier),
				get(regionsQualifier),
				get(),
			)
		} bind TripExchangeTrackingContextProvider::class
		// Binds the interface to the same scoped instance, so both lookups share one provider per
		// tripExchange scope; the flight, trip, slice and filter providers it extends are the same
		// instance, so the exchange's flight list searches and filters this trip.
		scoped<TripExchangeContextProvider> { get<TripExchangeContextProviderImpl>() } binds arrayOf(
			SearchFlightsManager.FlightProvider::class,
			TripManagerImpl.TripProvider::class,
			SlicePickerManagerImpl.PickableSliceProvider::class,
			FlightFiltersProvider::class,
			TripFilterProvider::class,
		)
		// The factory definition builds the manager once per scope, and every later lookup reuses
		// it.
		scoped<TripExchangeContextManager>(definition = TripExchangeContextManagerFactory)
		// An exchange shops no forecast and no watches: the flight list's prediction and watch lookups get the stub.
		factory { StubExchangeProvider() } binds arrayOf(SearchFlightsManager.PredictionProvider::class, WatchProvider::class)
		// Passes the caller's parameters unchanged to the concrete navigator definition below, so
		// the activity reaches it. Each lookup gets a new navigator.
		factory<TripExchangeNavigator> { get<TripExchangeNavigatorImpl> { it } }
		// The exchange's coordinator answers the flight list's and slice picker's coordinator lookups.
		factory<TripExchangeCoordinator>(definition = TripExchangeCoordinatorDefinition) binds arrayOf(
			AirLocationSearchCoordinator::class,
			FlightsCoordinator::class,
			SlicePickerCoordinator::class,
			AirLocationMultiCitySearchCoordinator::class,
		)
		// A new search navigator is built on each lookup from the shared factory definition.
		factory<SearchFlightsNavigator>(definition = SearchFlightsNavigatorFactory)

		// The airport search's filter, nearby-dates choice and remote-UI flow, as in the search scope.
		scoped<AirLocationSearchFilterManager> { TripExchangeNoOpAirLocationSearchFilterManagerImpl() }
		scoped<NearbyDatesFlexibilityManager> { NearbyDatesFlexibilityManagerImpl() }
		// Started with the FragmentActivity given as the first parameter of the first lookup.
		// Because it is scoped, later lookups in the same scope get that coordinator, whatever
		// activity they pass.
		scoped<FlowCoordinator> { get<FlowCoordinatorStarter>().start(it.get<FragmentActivity>(0), null) }

		// Air Exchange Flight List
		factory {
			// Takes the scope id and the activity from the parameters. The three dependencies are
			// resolved with those same parameters forwarded.
			TripExchangeNavigatorImpl(id, it.component1<AppCompatActivity>(), get { it }, get { it }, get { it })
		}
		// Slice-picker parameters carry an empty trip filter and the fare id held by the activity.
		factory { (activity: ExchangeSliceFlightActivity) ->
			NGSFlightListExchangeActivityParams(TripFilter(null, null), activity.fareId)
		}
		// Chooses sort and fare by activity type. An ExchangeSliceFlightActivity gets Price sort
		// and its fareId, and any other activity gets Recommended with no fare id, for example
		// NGSFlightListActivityParams(Recommended, null).
		factory { (activity: AppCompatActivity) ->
			val (sort, fareId) = when (activity) {
				is ExchangeSliceFlightActivity -> SortedFlightsManager.Sort.Price to activity.fareId
				else -> SortedFlightsManager.Sort.Recommended to null
			}
			NGSFlightListActivityParams(sort, fareId)
		}

		// The flight list counts the travellers of the trip being changed.
		factory {
			// Looks the provider up by its interface, which resolves to the one scoped impl above.
			ExchangeTravelersCountManager(get<TripExchangeContextProvider>())
		} bind TravelersCountManager::class

		// Builds a tracker for a flight list activity. The bind also serves lookups for a
		// tab-selection listener.
		factory { (activity: NGSFlightListActivity) ->
			val provider = get<TripExchangeTrackingContextProvider>()
			// Passes the activity on, so the sort branch above decides which outboundFareId
			// reaches the slice part.
			val params = get<NGSFlightListActivityParams> { parametersOf(activity) }
			// The itinerary is loaded even when the provider has a route and dates, because the
			// passenger counts below always come from it.
			val itinerary = provider.getItineraryId().getItinerary()
			val logger = lazy { getLogger("Scope") }
			// With no route from the provider, the route falls back to the outbound slice's origin
			// and destination, each built as an airport place.
			val contextRoute = provider.getContextRoute()
				?: Route(
					Place(
						Region.Type.Airport.getStringFormat(),
						itinerary.outboundSlice().originIata,
						itinerary.outboundSlice().originName
					),
					Place(
						Region.Type.Airport.getStringFormat(),
						itinerary.outboundSlice().destinationIata,
						itinerary.outboundSlice().destinationName
					)
				)
			// Dates come from the provider first. Otherwise an itinerary with a return date gives
			// RoundTrip(departure, return), and one without gives OneWay(departure).
			val contextTravelDates = provider.getContextTravelDates()
				?: itinerary.returnDate()?.let { TravelDates.RoundTrip(itinerary.departureDate(), it) }
				?: TravelDates.OneWay(itinerary.departureDate())
			// Travellers are counted from the itinerary's passengers by type: adults, children,
			// seated infants, then lap infants. For example, two adults and one lap infant give
			// (2, 0, 0, 1).
			FlightListTracker(
				get(),
				activity,
				FlightListTracker.RouteTrackable.OWRTRoute(contextRoute),
				contextTravelDates,
				TripFilter(null, null),
				contextTravelDates.toSlicePart(params.outboundFareId),
				TravelersCount(
					itinerary.passengers.alone.filter { it.type == SeatedPassengers.PassengerType.Adult }.size,
					itinerary.passengers.alone.filter { it.type == SeatedPassengers.PassengerType.Child }.size,
					itinerary.passengers.alone.filter { it.type == SeatedPassengers.PassengerType.SeatedInfant }.size,
					itinerary.passengers.alone.filter { it.type == SeatedPassengers.PassengerType.LapInfant }.size,
				),
				logger.value
			)
		} bind TabLayout.OnTabSelectedListener::class

		// The exchange's flight list tracks no shop funnel and shows no takeovers, inbound preloads or price freeze offers.
		factory<ShopFunnelContextTrackableProvider> { EmptyShopFunnelContextFactory(this, it) }
		// Registered under the flightListTakeovers qualifier, so only lookups that use that
		// qualifier get this factory's manager. Like its neighbours, the factory receives the
		// scope and the parameters.
		factory<AutomaticTakeoverManager>(flightListTakeovers) { AutomaticTakeoverManagerFactory(this, it) }
		factory<PreloadInboundDataManager> { PreloadInboundDataManagerFactory(this, it) }
		factory<PriceFreezeFlightListOfferManager> { EmptyFlightListOfferManagerFactory(this, it) }

		// The flight list's fare upsell takeover does nothing during an exchange.
		factory<FareUpsellTakeoverManager> { FareUpsellTakeoverManagerNoOpImpl() }
	}
}
