/*
 * Turns each Effect from the launch screen into an action on the SinglePageLaunchActivity: a
 * tracking call, a navigation through its coordinator or a starter, a flow merge, a permission
 * request, or a scroll of the list. The caller passes the effect together with a CoroutineScope,
 * and only the scroll-to-top branch uses that scope. In several branches a tracker call runs
 * before the navigation call, so the event is recorded first. Effects that no branch matches are
 * ignored.
 */
package com.eldevan.mountainview.launch

import androidx.compose.foundation.lazy.LazyListState
import com.eldevan.launch.singlePageLaunch.Effect
import com.eldevan.launch.singlePageLaunch.HotelsHomeSearchSource
import com.eldevan.mountainview.flight.search.AirEntryTracker
import com.eldevan.mountainview.flight.search.ShopFlightsCoordinatorStarter
import com.eldevan.mountainview.flight.search.context.StartingPoint
import com.eldevan.mountainview.lodging.coloredcalendar.SearchTargetScreen
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.search.SearchHotelsCoordinator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements Function2 so it can be passed as an (Effect, CoroutineScope) -> Unit callback. It
 * holds the activity whose trackers, coordinator and navigators carry out the effects, and the
 * LazyListState it scrolls.
 */
class EffectHandler(private val activity: SinglePageLaunchActivity, private val lazyListState: LazyListState) : Function2<Effect, CoroutineScope, Unit> {
    override fun invoke(effect: Effect, coroutineScope: CoroutineScope) {
        when (effect) {
            is Effect.OnBottomNavigationItemClicked -> {
                activity.tracker.onBottomNavigationItemClicked(effect.itemName);
            }
            Effect.ScrollToTop -> {
                val lazyListState = lazyListState
                // The scroll is launched in the caller's scope because animateScrollToItem
                // suspends and invoke does not; cancelling that scope also cancels the animation.
                coroutineScope.launch {
                    // Item index 0 is the first item, so the list animates back to its top.
                    lazyListState.animateScrollToItem(0);
                };
            }
            is Effect.EntryPointData -> {
                val flow = effect.flow
                // An entry point whose flow is null does nothing; only a non-null flow is merged
                // into the activity's flow coordinator.
                if (flow != null) {
                    activity.flowCoordinator.merge(flow);
                }
            }
            is Effect.LodgingPriceFreezesLoaded -> {
                activity.tracker.onLodgingPriceFreezesLoaded(effect.trackingProperties);
            }
            is Effect.OnAirFrozenPriceClicked -> {
                // Records an air entry from the price freeze offer as a round-trip/one-way search
                // built from the frozen price's route, travel dates, passengers and trip filter,
                // before the coordinator opens that frozen price.
                activity.airEntryTracker
                    .trackAirEntry(StartingPoint.PriceFreezeOffer,
                        AirEntryTracker.Screen.PRICE_FREEZE_ITINERARY,
                        AirEntryTracker.AirEntryType.RoundTripOneWay(route = effect.frozenPrice
                            .searchParams.route,
                            travelDates = effect.frozenPrice
                                .searchParams.travelDates,
                            travelers = effect.frozenPrice
                                .searchParams.passengers,
                            startingTripFilter = effect.frozenPrice
                                .searchParams.tripFilter),
                        null);
                activity.coordinator.onAirFrozenPriceClicked(effect.frozenPrice);
            }
            is Effect.OnAirFrozenPriceOptions -> {
                activity.coordinator.onAirFrozenPriceOptions(effect.frozenPrice);
            }
            is Effect.OnAirWatchClicked -> {
                // The tap is tracked with the watch's own tracking properties, and then the flight
                // shopping flow starts directly from the watch rather than through the
                // coordinator.
                activity.tracker.onTappedAirWatch(effect.watch.trackingProperties);
                ShopFlightsCoordinatorStarter.startFromWatch(activity, effect.watch);
            }
            is Effect.OnAirWatchOptions -> {
                activity.coordinator.onAirWatchOptions(effect.watch);
            }
            is Effect.OnExploreMoreHotels -> {
                throw NullPointerException();
            }
            is Effect.OpenBottomNavigationRemoteUIFlow -> {
                activity.coordinator.openBottomNavigationRemoteUIFlow(effect.link);
            }
            is Effect.OpenBottomNavigationUrl -> {
                activity.coordinator.openBottomNavigationUrl(effect.url);
            }
            is Effect.OpenDeferredDeepLink -> {
                activity.coordinator.openDeferredDeepLink(effect.uri);
            }
            is Effect.OnFriendsClicked -> {
                activity.coordinator.onFriendsClicked();
            }
            is Effect.OnHomeViewed -> {
                activity.tracker
                    .onViewedLaunchPage(effect.bottomNavItems, effect.trackingProperties,
                        effect.viewedNavButton, effect.sessionId);
            }
            is Effect.OnLodgingPriceFreezeClicked -> {
                activity.coordinator.onLodgingPriceFreezeClicked(effect.remoteUILink);
            }
            is Effect.OnLodgingRecommendationClicked -> {
                throw NullPointerException();
            }
            is Effect.OnSearchCarRental -> {
                // Both arguments are null, so nothing from the effect is passed to the car rental
                // search.
                activity.coordinator.onSearchCarRental(null, null);
            }
            is Effect.OnCarRentalClicked -> {
                activity.coordinator
                    .onCarRentalClicked(effect.id);
            }
            is Effect.OnSearchFlights -> {
                activity.tracker.onTappedSearchFlights();
                activity.goToAirLocationSearch();
            }
            is Effect.OnSearchHomes -> {
                activity.coordinator.onHomesTapped();
            }
            is Effect.OnSearchHotels -> {
                // Only the BottomNavigation source selects OneScreenBottomNavigation; every other
                // source falls back to OneScreen.
                val searchFromBottomNavigation = effect.source == HotelsHomeSearchSource.BottomNavigation

                val entryPoint = if (searchFromBottomNavigation) {
                    LodgingSearchEntryPoint.OneScreenBottomNavigation
                } else {
                    LodgingSearchEntryPoint.OneScreen
                }

                // Warms up the hotel search coordinator with that entry point as its tracking
                // info, then opens its location change straight away, targeting the hotels list
                // screen.
                SearchHotelsCoordinator.warmUp(activity, SearchHotelsCoordinator.TrackingInfo(entryPoint, null, null, null))
                    .changeLocationClicked(true, SearchTargetScreen.HotelsList, false)
            }
            is Effect.OnSettings -> {
                activity.coordinator.onSettingsClicked()
            }
            is Effect.OnShowOnboarding -> {
                activity.coordinator.onShowOnboarding()
            }
            is Effect.OnShowTakeover -> {
                activity.coordinator.onShowTakeover(effect.takeoverWrapper)
            }
            is Effect.OnTripsBottomNavigationItemClicked -> {
                activity.coordinator.onTripsHubBottomBarItemClicked()
            }
            is Effect.OnWalletHeaderIconClicked -> {
                activity.coordinator.onWalletHeaderIconClicked()
            }
            is Effect.OnWatchesNavClicked -> {
                activity.coordinator.openFlightWatchesRemoteui()
            }
            is Effect.OnNotificationsHubClicked -> {
                activity.coordinator.openNotificationsHubRemoteUI(effect.link)
            }

            is Effect.OnUnreadIndicator -> {
                activity.tracker.onUnreadIndicator(effect.wasShown)
            }

            is Effect.ShowApacDeals -> {
                activity.coordinator.onViewApacDeals(effect.url)
            }

            is Effect.ShowDealDrops -> {
                activity.tracker.trackShowDealDropsPressed()
                activity.coordinator
                    .onViewDealDrops()
            }

            is Effect.ShowFlashSale -> {
                activity.tracker.trackShowFlashSalePressed()
                activity.coordinator.onViewFlashSale(effect.flashSaleURL)
            }

            is Effect.OnDranebexSelfServe -> {
                activity.selfServeNavigator
                    .openAirItineraryOtherRequest(effect.itineraryId)
            }

            Effect.LodgingFavoritesClicked -> {
                activity.hotelFavoritesEntryTracker
                    .onFavoritesButtonClick()
                // The favorites tap is tracked first, then favorites open from home with the
                // WatchTile entry point.
                SearchHotelsCoordinator.startFromFavoritesOnHome(activity, LodgingSearchEntryPoint.WatchTile)

            }

            is Effect.OnHelpCenter -> {
                activity.coordinator.onHelpCenter()
            }

            is Effect.OnRequestPermission -> {
                // The single permission is wrapped in a one-element array because the launcher is
                // called with an array.
                activity.permissionLauncher.launch(arrayOf(effect.permission))
            }

            else -> {}
        }
    }
}
