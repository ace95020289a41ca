/*
 * Drives one hotel search: it writes the chosen location, dates, guests, filters and picked
 * lodging into the shared SearchHotelContext and the other stores, then starts the activity or
 * fragment for the next step. Every screen it starts gets the scope's context id under
 * "contextIdKey". The receiving screen can then resolve the same scope and read the same state.
 * The companion's warmUp builds a fresh scope, sets the entry point and launch tracking, and
 * returns the coordinator; the other companion starters call it and then one navigation method.
 * Several entry methods go to the web app navigator instead when the hotels web view app
 * experiment is on.
 */
package com.eldevan.mountainview.lodging.search

import com.eldevan.mountainview.lodging.watch.model.LodgingWatchReference
import com.eldevan.mountainview.lodging.deletewatch.DeleteWatchFragment
import androidx.fragment.app.FragmentActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.FragmentManager

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.eldevan.browser.BrowserCoordinator
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.mountainview.lodging.LodgingScopes
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.autocomplete.LoadLodgingLocationDialog
import com.eldevan.mountainview.lodging.autocomplete.LoadLodgingLocationReference
import com.eldevan.mountainview.lodging.calendar.model.CalendarDeals
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.getEnsureTodayOrLater
import com.eldevan.mountainview.lodging.coloredcalendar.ColoredHotelsCalendarActivity
import com.eldevan.mountainview.lodging.coloredcalendar.HotelsCalendarEntrySource
import com.eldevan.mountainview.lodging.coloredcalendar.SearchTargetScreen
import com.eldevan.mountainview.lodging.context.BackendPropertiesStore
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.context.SearchHotelContext
import com.eldevan.mountainview.lodging.context.SearchScreen
import com.eldevan.mountainview.lodging.context.SearchTrackErrorContext
import com.eldevan.mountainview.lodging.context.asTrackable
import com.eldevan.mountainview.lodging.dates.LodgingDatesStore
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.impossiblyfast.LocationWithTypeGenerator
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingListManager as ImpossiblyFastLodgingListManager
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverCoordinator
import com.eldevan.mountainview.lodging.impossiblyfast.filters.FiltersActivity
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListActivity
import com.eldevan.mountainview.lodging.impossiblyfast.list.SelectedLocationManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.TravelDatesManager
import com.eldevan.mountainview.lodging.impossiblyfast.map.LodgingMapActivity
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.lodging.list.model.SortChoice
import com.eldevan.mountainview.lodging.manager.LodgingListManager
import com.eldevan.mountainview.lodging.manager.filter.LodgingListFilter
import com.eldevan.mountainview.lodging.filter.LodgingFilterActivity
import com.eldevan.mountainview.lodging.list.hybridmap.HybridMapFragment
import com.eldevan.mountainview.lodging.navigation.LodgingOnboardingNavigatorImpl
import com.eldevan.mountainview.lodging.filter.budget.BudgetFilterActivity
import com.eldevan.mountainview.lodging.onboarding.recommendations.WouldYouStayHereActivity
import com.eldevan.mountainview.lodging.onboarding.watchlist.OnboardingWatchListActivity
import com.eldevan.mountainview.lodging.search.guest.GuestCountSelectionActivity
import com.eldevan.mountainview.lodging.search.guest.GuestCountSelectionFragment
import com.eldevan.mountainview.lodging.search.guest.viewmodel.SearchCriteriaSelectionContextManager
import com.eldevan.mountainview.lodging.search.model.LocationType
import com.eldevan.mountainview.lodging.search.model.LocationWithType
import com.eldevan.mountainview.lodging.search.nearby.LoadNearbyLodgingsFragment
import com.eldevan.mountainview.lodging.search.viewmodel.LocationServiceState
import com.eldevan.mountainview.lodging.search.viewmodel.PermissionState
import com.eldevan.mountainview.lodging.settings.LocationSettingsNavigator
import com.eldevan.mountainview.lodging.tracking.LodgingLaunchTracker
import com.eldevan.mountainview.lodging.tracking.LodgingPositionInListTrackable
import com.eldevan.mountainview.lodging.webapp.WebAppHotelNavigator
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.remote_ui.core.flow.UsageTrackingProvider
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.navigation.stub.RemoteUiLinkNavigator
import com.eldevan.tracking.event.trackable

import io.reactivex.internal.observers.EmptyCompletableObserver

import java.util.UUID

import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Coordinator for one search scope, resolved from Koin with the activity as parameter. It serves
 * the location picker, date picker and calendar roles, and forwards every LoaderCoordinator member
 * to the injected loaderCoordinator.
 */
class SearchHotelsCoordinator(
        val navigator: SearchHotelsNavigator,
        private val locationNavigator: LocationSettingsNavigator,
        @get:JvmName("searchHotelContextValue") val searchHotelContext: SearchHotelContext,
        override val lodgingListManager: LodgingListManager,
        override val lodgingTrackingStore: LodgingTrackingStore,
        backendPropertiesStore: BackendPropertiesStore,
        loaderCoordinator: LoaderCoordinator,
        private val lodgingDatesStore: LodgingDatesStore,
        val selectedLocationManager: SelectedLocationManager,
        val travelDatesManager: TravelDatesManager,
        val searchCriteriaSelectionContextManager: SearchCriteriaSelectionContextManager,
        gson: Gson,
        private val locationWithTypeGenerator: LocationWithTypeGenerator,
        private val usageTrackingProvider: UsageTrackingProvider,
        private val remoteUiLinkNavigator: RemoteUiLinkNavigator,
        private val searchTrackErrorContext: SearchTrackErrorContext,
        val impossiblyFastLodgingListManager: ImpossiblyFastLodgingListManager,
        private val browserCoordinator: BrowserCoordinator,
        val lodgingExperimentsManager: LodgingExperimentsManager,
        val webAppHotelNavigator: WebAppHotelNavigator
) : LoaderCoordinator by loaderCoordinator, LocationPickerCoordinator, DatePickerCoordinator, CalendarCoordinator {

    /**
     * Resolved lazily from Koin's root scope on first use, not from this search scope, so the
     * recent-searches cache is shared by all search scopes; Koin must be started globally before
     * the first search is cached.
     */
    private val recentSearchesCacheManager: RecentSearchesCacheManager by GlobalContext.get().koin.rootScope.inject()

    /**
     * The dates are always stored; the list opens only when the target is not HomeScreen and
     * shouldSkipHotelsList is true. For example, HotelsList with true opens the list, while
     * HomeScreen with true only stores the dates.
     */
    override fun hotelsDatesSelected(selectedDates: TravelDates, targetScreen: SearchTargetScreen, shouldSkipHotelsList: Boolean) {
        searchHotelContext.selectedDayRange = selectedDates
        if (targetScreen != SearchTargetScreen.HomeScreen && shouldSkipHotelsList) goToHotelList(selectedDates)
    }

    /**
     * Returns without any effect when no location is selected. Otherwise the sort goes back to
     * MOST_RECOMMENDED before the list opens, so each new search starts with that order rather
     * than the previous one.
     */
    fun goToHotelList(travelDates: TravelDates) {
        val selectedLocation = searchHotelContext.selectedLocation ?: return
        lodgingListManager.setSortCriteria(SortChoice.MOST_RECOMMENDED)
        openHotelList()
        // cache for recently searched list
        if (selectedLocation.type != LocationType.Nearby && selectedLocation.type != LocationType.NearbyDestination && selectedLocation.type != LocationType.Funnel) {
            // The insert starts on subscribe and is not awaited, so the list is already launching
            // while the search is saved. Nearby, NearbyDestination and Funnel locations are left
            // out of the recent searches.
            recentSearchesCacheManager
                    .insertPeriodAsync(selectedLocation.location, travelDates, searchCriteriaSelectionContextManager.currentLodgingSearchCriteria).subscribe(EmptyCompletableObserver())
        }
    }

    /**
     * The first non-null source wins: the context's range, then the stored dates, then
     * TravelDates.TodayAndTomorow. For example, with no range in the context and stored dates that
     * getEnsureTodayOrLater turns into null, the result is today and tomorrow.
     */
    override val lodgingDayRange: TravelDates
        get() = searchHotelContext.selectedDayRange ?: lodgingDatesStore.getTravelDates().getEnsureTodayOrLater() ?: TravelDates.TodayAndTomorow

    /**
     * Sets location, place tracking and dates together, then opens the list only when both
     * openDirectly and shouldSkipHotelsList are true, and reports whether it did. Unlike
     * goToHotelList, the sort criteria are left as they are. The recent-search insert happens
     * either way; for example, openDirectly true with shouldSkipHotelsList false returns false but
     * still caches the search.
     */
    override fun cachedDatesAndLocationSelected(locationWithType: LocationWithType, selectedDates: TravelDates, openDirectly: Boolean, shouldSkipHotelsList: Boolean): Boolean {
        searchHotelContext.selectedLocation = locationWithType
        lodgingTrackingStore.placeTrackable = locationWithType.location.trackableProperties
        searchHotelContext.selectedDayRange = selectedDates
        var hotelListOpened = false
        if (openDirectly && shouldSkipHotelsList) {
            openHotelList()
            hotelListOpened = true
        }
        // cache for recently searched list
        if (locationWithType.type != LocationType.Nearby && locationWithType.type != LocationType.NearbyDestination && locationWithType.type != LocationType.Funnel) {
            recentSearchesCacheManager
                    .insertPeriodAsync(locationWithType.location, selectedDates, searchCriteriaSelectionContextManager.currentLodgingSearchCriteria).subscribe(EmptyCompletableObserver())
        }
        return hotelListOpened
    }

    /**
     * With a range already in the context, the cached location is reused with those dates. Without
     * one, it goes through locationSelected, which opens the calendar because the dates are null;
     * openDirectly is not passed on in that branch.
     */
    override fun cachedLocationSelected(locationWithType: LocationWithType, openDirectly: Boolean, searchTargetScreen: SearchTargetScreen, shouldSkipHotelsList: Boolean) {
        val selectedDating = searchHotelContext.selectedDayRange
        if (selectedDating != null) {
            cachedDatesAndLocationSelected(locationWithType, selectedDating, openDirectly, shouldSkipHotelsList)
        } else {
            @Suppress("Unused")
            val entrySource = HotelsCalendarEntrySource.LIST
            locationSelected(locationWithType, searchTargetScreen, shouldSkipHotelsList)
        }
    }

    /**
     * Hands out the scope's shared context, so callers see the same instance the coordinator
     * writes to.
     */
    override fun getSearchHotelContext(): SearchHotelContext {
        return searchHotelContext
    }

    override fun getSearchTrackErrorContext(): SearchTrackErrorContext {
        return searchTrackErrorContext
    }

    /**
     * The web app flag is checked first and ends the call. Otherwise the location picker opens
     * non-directly, and the last argument takes the default declared by the overridden interface
     * method.
     */
    fun startHotels(searchTargetScreen: SearchTargetScreen = SearchTargetScreen.HotelsList) {
        if (lodgingExperimentsManager.isHotelsWebViewAppEnabled()) {
            webAppHotelNavigator.navigateToHotels()
            return
        }
        changeLocationClicked(false, searchTargetScreen)
    }

    /**
     * Forwards the picker flags unchanged to the navigator, which owns the actual activity launch.
     */
    override fun changeLocationClicked(openDirectly: Boolean, searchTargetScreen: SearchTargetScreen, shouldSkipHotelsList: Boolean) {
        navigator.openLocationPickerActivity(openDirectly, searchTargetScreen, shouldSkipHotelsList)
    }

    /**
     * Calendar entry from a dates button always opens non-directly; the caller's entry source is
     * kept for the calendar screen.
     */
    override fun changeDatesClicked(searchTargetScreen: SearchTargetScreen, entrySource: HotelsCalendarEntrySource) {
        openCalendar(false, searchTargetScreen, entrySource)
    }

    /**
     * The fragment gets the context id as an argument so it resolves this scope's criteria. The
     * transaction adds rather than replaces, so a second call puts a second fragment into the same
     * container; commit schedules the change instead of running it at once.
     */
    override fun displayGuestCountSelectionFragment(fragmentManager: FragmentManager, containerId: Int) {

        val bundle = Bundle().apply {
            putString("contextIdKey", navigator.contextId)
        }
        val guestCountSelectionFragment = GuestCountSelectionFragment().apply {
            arguments = bundle
        }
        fragmentManager.beginTransaction().add(containerId, guestCountSelectionFragment).commit()
    }

    /**
     * Same guest selection as the fragment, but as a full activity started from the navigator's
     * activity with this scope's id.
     */
    override fun editTravelers() {
        with(navigator.activity) {
            val intent = Intent(this, GuestCountSelectionActivity::class.java)
                    .putExtra("contextIdKey", navigator.contextId)
            startActivity(intent)
        }
    }

    /**
     * The edited guests replace those of the selected search criteria; the rooms stay.
     */
    override fun travelersEdited(guestCount: LodgingGuestCount) {
        searchCriteriaSelectionContextManager.selectedSearchCriteria =
                searchCriteriaSelectionContextManager.currentLodgingSearchCriteria.copy(lodgingGuestCount = guestCount)
    }

    /**
     * The location and its tracking are stored first. Without dates, the calendar opens instead,
     * directly unless the target is HomeScreen, with entry source AFTER_LOCATION_SELECTION. With
     * dates, it follows the same rule as hotelsDatesSelected. For example, target HotelsList with
     * no range opens the calendar directly.
     */
    override fun locationSelected(locationWithType: LocationWithType, searchTargetScreen: SearchTargetScreen, shouldSkipHotelsList: Boolean) {
        searchHotelContext.selectedLocation = locationWithType
        lodgingTrackingStore.placeTrackable = locationWithType.location.trackableProperties
        val dates = searchHotelContext.selectedDayRange
        if (dates == null) {
            openCalendar(searchTargetScreen != SearchTargetScreen.HomeScreen, searchTargetScreen, HotelsCalendarEntrySource.AFTER_LOCATION_SELECTION)
            return
        }
        if (searchTargetScreen != SearchTargetScreen.HomeScreen && shouldSkipHotelsList) {
            goToHotelList(dates)
        }
    }

    /**
     * Reads how often the wallet view has been tracked under WALLET_VIEWED_KEY and hands that
     * count to the navigator.
     */
    override fun onViewHopperWalletClicked() {
        val walletViewedCount = usageTrackingProvider.trackedCount(UsageTrackingProvider.WALLET_VIEWED_KEY)
        navigator.openWallet(walletViewedCount)
    }

    override fun onStrikeThroughPriceClicked() {
        navigator.openStrikeThroughPriceDialog()
    }

    /**
     * With the web app flag on, a load error sends the user to the web app instead of showing the
     * error dialog.
     */
    override fun onLodgingLoadError() {
        if (lodgingExperimentsManager.isHotelsWebViewAppEnabled()) {
            webAppHotelNavigator.navigateToHotels()
            return
        }
        ErrorDialog.Builder(navigator.activity)
                .setIcon(R.drawable.sad_bunny)
                .setTitle(R.string.generic_error_title)
                .setMessage(R.string.generic_error_message)
                .create()
                .show()
    }

    /**
     * Keeps the calendar's deal buckets in the tracking store so later tracked events carry them.
     */
    override fun onCalendarDealsEvent(calendarDeals: CalendarDeals) {
        lodgingTrackingStore.calendarBucketsTrackable = calendarDeals.trackingProperties
    }

    /**
     * Persists the picked range in the dates store, which is the second fallback of
     * lodgingDayRange when the context holds no range.
     */
    override fun onDateRangeSelected(dates: TravelDates) {
        lodgingDatesStore.saveTravelDates(dates)
    }

    override fun goToPermissionScreen(permissionState: PermissionState, locationServiceState: LocationServiceState) {
        locationNavigator.goToPermissionScreen(permissionState, locationServiceState)
    }

    /**
     * The cast throws ClassCastException if the given SearchScreen is not Parcelable at run time.
     * FLAG_ACTIVITY_CLEAR_TOP makes an existing map activity in the task come to the front and
     * closes the activities above it, instead of stacking a new one.
     */
    override fun openLodgingListMapScreenClicked(screen: SearchScreen) {
        with(navigator.activity) {
            val intent = Intent(this, LodgingMapActivity::class.java).apply {
                putExtra("source", "list")
                putExtra("SEARCH_SCREEN_KEY", screen as Parcelable)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            intent.putExtra("contextIdKey", navigator.contextId)
            startActivity(intent)
        }
    }

    override fun openLodgingFavoritesScreen() {
        if (lodgingExperimentsManager.isHotelsWebViewAppEnabled()) {
            webAppHotelNavigator.navigateToHotels()
            return
        }
        // Favorites are loaded as a remote UI link to the wishlist path, with a JSON body naming
        // the request type and no analytics context.
        navigator.wishlistUtils.handler.launchRemoteUILink(RemoteUILink(
                "/api/v2/wishlist/all-wishlists",
                null,
                true,
                JsonObject().apply {
                    addProperty("WishlistAllListsRequest", "WishlistShowAllWishlistsRequest")
                },
                null
        ), AnalyticsContext.empty)
    }

    /**
     * Generic remote links from this flow are always started under the "FAVORITES" tag.
     */
    override fun openRemoteUILink(remoteUILink: RemoteUILink) {
        remoteUiLinkNavigator.initiateRemoteUILink(remoteUILink, "FAVORITES", AnalyticsContext.empty)
    }

    /**
     * Plain filter entry: the screen is marked as not coming from onboarding and bound to this
     * scope.
     */
    override fun openFilterScreenClicked() {
        with(navigator.activity) {
            val intent = Intent(this, FiltersActivity::class.java)
            intent.putExtra("extra_via_onboarding", false)
            intent.putExtra("contextIdKey", navigator.contextId)
            startActivity(intent)
        }
    }

    /**
     * The filter is stored in the list manager even when goToList is false, so it applies whenever
     * the list is next shown.
     */
    override fun lodgingsFiltered(filter: LodgingListFilter, goToList: Boolean) {
        lodgingListManager.filter = filter
        if (goToList) openHotelList()
    }

    /** The accommodation-type step of the pre-filters is followed by the budget step. */
    override fun accommodationTypeFiltersSelected(filter: LodgingListFilter) {
        lodgingListManager.filter = filter
        with(navigator.activity) {
            // The budget step is started with this scope's id, so the filter stored just above is
            // the one it continues from.
            startActivity(BudgetFilterActivity.intent(this).putExtra("contextIdKey", navigator.contextId))
        }
    }

    /**
     * The budget step closes the pre-filter sequence, so the stored filter always leads into the
     * list.
     */
    override fun budgetFiltersSelected(filter: LodgingListFilter) = lodgingsFiltered(filter, true)

    /**
     * Declining on the first display ends onboarding and opens the list. Every other combination
     * opens the watch list; for example, isInitialDisplay true with isDeclined false still shows
     * the watch list.
     */
    override fun goToWatchList(isInitialDisplay: Boolean, isDeclined: Boolean) {
        if (isInitialDisplay && isDeclined) return onFinishOnboarding()
        with(navigator.activity) {
            startActivity(OnboardingWatchListActivity.intent(this).putExtra("contextIdKey", navigator.contextId))
        }
    }

    override fun onWatchMore() {
        with(navigator.activity) {
            startActivity(WouldYouStayHereActivity.intent(this, false).putExtra("contextIdKey", navigator.contextId))
        }
    }

    /**
     * Onboarding always ends at the hotel list, with the sort and filters as they stand.
     */
    override fun onFinishOnboarding() = openHotelList()

    /**
     * The purchase link is started under the price freeze tag.
     */
    override fun onPriceFreezeCtaClicked(priceFreezePurchaseLink: JsonObject) {
        remoteUiLinkNavigator.initiateRemoteUILink(priceFreezePurchaseLink, "LODGING_PRICE_FREEZE_PURCHASE_TAG")
    }

    /**
     * The context id is added only if the fragment's constructor already set arguments; with null
     * arguments the safe call skips it. The fragment is shown as a dialog under the
     * "loadNearbyTag" tag.
     */
    override fun searchNearbyHotels(openDirectly: Boolean, searchTargetScreen: SearchTargetScreen, shouldSkipHotelsList: Boolean) {
        val loadNearbyLodgingsFragment = LoadNearbyLodgingsFragment(openDirectly, searchTargetScreen, shouldSkipHotelsList)
        loadNearbyLodgingsFragment.arguments?.putString("contextIdKey", navigator.contextId)
        val fragmentManager = navigator.activity.supportFragmentManager
        loadNearbyLodgingsFragment.show(fragmentManager, "loadNearbyTag")
    }

    /**
     * Loads a location by name for the given dates in a dialog added over android.R.id.content
     * under the caller's tag, unless the web app flag sends the user to the web app first.
     */
    fun goToHotelList(dates: TravelDates, locationName: String, tag: String) {
        if (lodgingExperimentsManager.isHotelsWebViewAppEnabled()) {
            webAppHotelNavigator.navigateToHotels()
            return
        }
        val reference = LoadLodgingLocationReference(locationName, dates.startDay, dates.endDay)
        val loadLocationDialog = LoadLodgingLocationDialog().apply {
            arguments = Bundle().apply {
                putParcelable("refExtra", reference)
            }
        }
        // Adds the context id to the bundle set just above, keeping refExtra; the fallback bundle
        // is used only when arguments are null.
        loadLocationDialog.arguments = (loadLocationDialog.arguments ?: Bundle()).apply {
            putString("contextIdKey", navigator.contextId)
        }
        navigator.activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, loadLocationDialog, tag)
                .commit()
    }

    /**
     * Position and lodging id are recorded before the range check, so the selection is kept even
     * when no range exists and the cover is not opened.
     */
    override fun lodgingSelectedImpFast(lodging: LodgingSmall, source: String, positionInList: Int) {
        lodgingTrackingStore.lodgingPositionInListTrackable = LodgingPositionInListTrackable(positionInList)
        searchHotelContext.selectedLodgingId = lodging.id

        val selectedDayRange = searchHotelContext.selectedDayRange ?: return
        val currentLodgingSearchCriteria = searchCriteriaSelectionContextManager.currentLodgingSearchCriteria
        val lodgingSearchEntryPoint = searchHotelContext.entryPoint

        // Prepares the cover with the lodging, range, current guest count, tracking store and
        // entry point before it is opened.
        val target = LodgingCoverCoordinator.warmUpImpossiblyFast(
                navigator.activity,
                lodging,
                selectedDayRange,
                currentLodgingSearchCriteria.lodgingGuestCount,
                lodgingTrackingStore,
                lodgingSearchEntryPoint
        )

        target.openImpossiblyFastLodgingCover(lodgingSearchEntryPoint, source, false)
    }

    /** The list map's picked lodging, recorded as lodgingSelectedImpFast records it. */
    fun lodgingPicked(lodgingId: String) {
        searchHotelContext.selectedLodgingId = lodgingId
    }

    /**
     * Opens the cover of a full Lodging from the list map by its id, as lodgingSelectedImpFast does
     * for a LodgingSmall; without a date range the cover is not opened.
     */
    override fun lodgingSelected(lodging: com.eldevan.mountainview.lodging.lodging.model.Lodging, index: Int) {
        lodgingTrackingStore.lodgingPositionInListTrackable = LodgingPositionInListTrackable(index)
        searchHotelContext.selectedLodgingId = lodging.id
        val selectedDayRange = searchHotelContext.selectedDayRange ?: return
        // Only the lodging's id reaches the cover, together with the range and the entry point.
        LodgingCoverCoordinator.start(navigator.activity, selectedDayRange, lodging.id, searchHotelContext.entryPoint)
    }

    /**
     * The hotel list is up; with showPreFilters the pre-filter steps open over it, starting with
     * the accommodation type.
     */
    override fun lodgingListLaunched(showPreFilters: Boolean) {
        if (!showPreFilters) return
        with(navigator.activity) {
            startActivity(com.eldevan.mountainview.lodging.filter.accommodationtype.AccommodationTypeFilterActivity.intent(this)
                    .putExtra("contextIdKey", navigator.contextId))
        }
    }

    /** Adds the map fragment of this search scope into the given container. */
    fun displayMapFragment(containerId: Int) {
        val mapFragment = com.eldevan.mountainview.lodging.map.LodgingMapFragment().apply {
            arguments = Bundle().apply { putString("contextIdKey", navigator.contextId) }
        }
        navigator.activity.supportFragmentManager.beginTransaction()
                .add(containerId, mapFragment)
                .commit()
    }

    /**
     * Never null in practice, because lodgingDayRange always ends in a constant fallback.
     */
    override val selectedDates: TravelDates?
        get() = lodgingDayRange

    /**
     * With no guest count in the context, LodgingGuestCount.default is returned.
     */
    override val guestCount: LodgingGuestCount
        get() = searchHotelContext.guestCount ?: LodgingGuestCount.default

    /** Adds the hybrid map fragment of this search scope into the given container. */
    override fun displayHybridMapFragment(containerId: Int) {
        val hybridMapFragment = HybridMapFragment().apply {
            arguments = Bundle().apply { putString("contextIdKey", navigator.contextId) }
        }
        navigator.activity.supportFragmentManager.beginTransaction()
                .add(containerId, hybridMapFragment)
                .commit()
    }

    /**
     * No lodging of the list stays selected once the list is left.
     */
    override fun backClicked(context: Context) {
        searchHotelContext.selectedLodgingId = null
    }

    /**
     * The list's dates button always targets HotelsList with entry source LIST; only openDirectly
     * comes from the caller.
     */
    override fun changeDatesClicked(openDirectly: Boolean) {
        openCalendar(openDirectly, SearchTargetScreen.HotelsList, HotelsCalendarEntrySource.LIST)
    }

    /**
     * From the onboarding's wait, the search's filter screen opens as the onboarding's page; from
     * the hotel list, the list's filter screen opens, and goes back to the list once applied when
     * fromList is set.
     */
    override fun openFilterScreenClicked(fromList: Boolean, withPageView: Boolean) {
        with(navigator.activity) {
            val intent = if (withPageView) {
                Intent(this, FiltersActivity::class.java).putExtra("extra_via_onboarding", true)
            } else {
                LodgingFilterActivity.intent(this, fromList)
            }
            // Whichever intent was chosen, the context id is added before launch.
            startActivity(intent.putExtra("contextIdKey", navigator.contextId))
        }
    }

    override fun startOnboardingWaitFragment() {
        // A new onboarding navigator is built on each call from the scope id and activity; nothing
        // is kept between calls.
        LodgingOnboardingNavigatorImpl(navigator.contextId, navigator.activity).startOnboardingWaitFragment()
    }

    override fun onRecommendationsLoaded() {
        LodgingOnboardingNavigatorImpl(navigator.contextId, navigator.activity).goToRecommendations(isInitialDisplay = true)
    }

    /**
     * Every calendar launch in this coordinator goes through here, so each calendar screen gets
     * this scope's context id.
     */
    private fun openCalendar(openDirectly: Boolean, searchTargetScreen: SearchTargetScreen, entrySource: HotelsCalendarEntrySource) {
        with(navigator.activity) {
            val intent = ColoredHotelsCalendarActivity.intent(this, openDirectly, searchTargetScreen, entrySource)
                    .putExtra("contextIdKey", navigator.contextId)
            startActivity(intent)
        }
    }

    /**
     * Opens the list with a null second argument and the scope id. The sort is not reset here;
     * only goToHotelList does that.
     */
    private fun openHotelList() {
        with(navigator.activity) {
            val intent = LodgingListActivity.intent(this, null)
            intent.putExtra("contextIdKey", navigator.contextId)
            startActivity(intent)
        }
    }

    /**
     * Launch data for warmUp. The entry point is required; location and dates feed the cross-sell
     * and launch tracking and may be null.
     */
    data class TrackingInfo(
            val lodgingSearchEntryPoint: LodgingSearchEntryPoint,
            val location: String?,
            val travelDates: TravelDates?,
            val extraTrackingProperties: JsonElement?
    )

    /**
     * Implements KoinComponent so the static starters can reach Koin through getKoin().
     */
    companion object : KoinComponent {

        /**
         * Returns an intent instead of starting anything; the scope and launch tracking are
         * already set up before the web app check.
         */
        fun launchFromFunnelIntent(activity: Activity, entryPoint: LodgingSearchEntryPoint): Intent {
            val target = SearchTargetScreen.HotelsList

            val trackingInfo = TrackingInfo(
                    lodgingSearchEntryPoint = entryPoint,
                    location = null,
                    travelDates = null,
                    extraTrackingProperties = null
            )

            val searchHotelsCoordinator = warmUp(activity, trackingInfo)
            if (searchHotelsCoordinator.lodgingExperimentsManager.isHotelsWebViewAppEnabled()) {
                return searchHotelsCoordinator.webAppHotelNavigator.getHotelIntent()
            }

            // The location picker intent uses target HotelsList with the two boolean flags set to
            // true, bound to the new scope.
            val intent = LocationPickerActivity.intent(
                    searchHotelsCoordinator.navigator.activity,
                    true,
                    target,
                    true
            )
                    .putExtra("contextIdKey", searchHotelsCoordinator.navigator.contextId)

            return intent
        }

        /**
         * Each call creates a new scope keyed by a random UUID, so separate launches never share
         * search state. The entry point is set on the context before the coordinator is resolved.
         */
        fun warmUp(activity: Activity?, trackingInfo: TrackingInfo): SearchHotelsCoordinator {
            val contextId = UUID.randomUUID().toString()
            val scope = getKoin().getOrCreateScope(contextId, LodgingScopes.searchHotels)

            val entryPoint = trackingInfo.lodgingSearchEntryPoint
            scope.get<SearchHotelContext>().entryPoint = entryPoint

            // Without an activity, the scope's Android context is passed to the coordinator
            // instead.
            val lodgingContext = scope.get<SearchHotelsCoordinator>(parameters = { parametersOf(activity ?: scope.androidContext()) })

            val lodgingTrackingStore = scope.get<LodgingTrackingStore>()

            lodgingTrackingStore.entryPointTrackable = entryPoint.asTrackable(null)

            // Cross-sell tracking is built from the launch location and dates; both may be null.
            lodgingTrackingStore.xSellTrackable = trackable {
                putAll(TrackingUtilsForSearch.getXSellLaunchedProperties(
                        trackingInfo.location,
                        trackingInfo.travelDates
                ))
            }

            // Unlike the coordinator, the launch tracker receives the activity exactly as given,
            // including null.
            val launchTracker = scope.get<LodgingLaunchTracker> { parametersOf(activity) }

            launchTracker.trackLaunch(
                    trackingInfo.lodgingSearchEntryPoint,
                    trackingInfo.location,
                    trackingInfo.travelDates
            )

            return lodgingContext
        }

        /**
         * Opens the location picker from the home screen's search page.
         */
        fun startHotelsFromHomeScreen(activity: Activity, openDirectly: Boolean, shouldSkipHotelsList: Boolean) {
            // Always uses the HomeScreenSearchModal entry point and the HotelsList target, passing
            // the caller's flags on unchanged.
            warmUp(activity, TrackingInfo(LodgingSearchEntryPoint.HomeScreenSearchModal, null, null, null))
                .changeLocationClicked(openDirectly, SearchTargetScreen.HotelsList, shouldSkipHotelsList)
        }

        /**
         * Warms up a search scope for the entry point, then opens the saved favorites from it.
         */
        fun startFromFavoritesOnHome(activity: Activity, entryPoint: LodgingSearchEntryPoint) {
            warmUp(activity, TrackingInfo(entryPoint, null, null, null)).openLodgingFavoritesScreen()
        }

        /**
         * Warms up a search scope for the secret gift's entry point, then opens the hotel search; a flight
         * query's airport is tracked as the search location.
         */
        fun startFromSecretGift(activity: Activity, query: com.eldevan.mountainview.secretgift.Query, entryPoint: LodgingSearchEntryPoint) {
            // Only an Air query supplies a location, its airport code; any other query tracks a
            // null location. startHotels may still go to the web app.
            warmUp(activity, TrackingInfo(entryPoint, (query as? com.eldevan.mountainview.secretgift.Query.Air)?.airportCode, null, null)).startHotels()
        }

        /**
         * Warms up a search scope for the watch tile, then adds the delete watch loader for the
         * reference over android.R.id.content, with the new scope's context id.
         */
        fun startForRemovingWatch(activity: FragmentActivity, reference: LodgingWatchReference) {
            val coordinator = warmUp(activity, TrackingInfo(LodgingSearchEntryPoint.WatchTile, null, null, null))
            val fragment = DeleteWatchFragment.createInstance(reference)
            // As in searchNearbyHotels, the id is added only when createInstance has already set
            // arguments.
            fragment.arguments?.putString("contextIdKey", coordinator.navigator.contextId)
            activity.supportFragmentManager.beginTransaction()
                    .add(android.R.id.content, fragment, DeleteWatchFragment::class.java.simpleName)
                    .commit()
        }
    }
}
