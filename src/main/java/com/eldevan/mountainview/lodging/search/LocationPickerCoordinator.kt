package com.eldevan.mountainview.lodging.search

import android.content.Context
import androidx.fragment.app.FragmentManager

import com.google.gson.JsonObject
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.coloredcalendar.HotelsCalendarEntrySource
import com.eldevan.mountainview.lodging.coloredcalendar.SearchTargetScreen
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.context.SearchScreen
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.lodging.manager.LodgingListManager
import com.eldevan.mountainview.lodging.manager.filter.LodgingListFilter
import com.eldevan.mountainview.lodging.search.model.LocationWithType
import com.eldevan.mountainview.lodging.search.nearby.LocationNearByPickerCoordinator
import com.eldevan.mountainview.lodging.search.viewmodel.LocationServiceState
import com.eldevan.mountainview.lodging.search.viewmodel.PermissionState
import com.eldevan.navigation.Coordinator
import com.eldevan.remote_ui.core.models.RemoteUILink

/**
 * Navigation for the location picker, including the nearby-location calls inherited from
 * LocationNearByPickerCoordinator.
 */
interface LocationPickerCoordinator : LocationNearByPickerCoordinator, Coordinator {

    val lodgingTrackingStore: LodgingTrackingStore
    val lodgingListManager: LodgingListManager

    /** Applies the chosen filter; goToList opens the hotel list afterwards. */
    fun lodgingsFiltered(filter: LodgingListFilter, goToList: Boolean)
    fun accommodationTypeFiltersSelected(filter: LodgingListFilter)
    fun budgetFiltersSelected(filter: LodgingListFilter)

    /** Onboarding: the watch list follows the recommendations; declining them all on the first pass ends onboarding. */
    fun goToWatchList(isInitialDisplay: Boolean, isDeclined: Boolean)
    fun onWatchMore()
    fun onFinishOnboarding()

    fun onViewHopperWalletClicked()
    fun openFilterScreenClicked()
    fun openLodgingFavoritesScreen()

    /**
     * hasCachedDates and shouldCheckIn are worked out by the caller and only passed through here.
     */
    fun cachedLocationSelected(
        it: LocationWithType,
        hasCachedDates: Boolean,
        searchTargetScreen: SearchTargetScreen,
        shouldCheckIn: Boolean,
    ) 
    /**
     * Unlike the other navigation calls, this returns a Boolean to the caller.
     */
    fun cachedDatesAndLocationSelected(
        locationWithType: LocationWithType,
        travelDates: TravelDates,
        showLocation: Boolean,
        shouldShowCalendar: Boolean
    ): Boolean

    fun travelersEdited(guestCount: LodgingGuestCount)
    fun onStrikeThroughPriceClicked()
    fun lodgingSelectedImpFast(lodging: LodgingSmall, logSource: String, totalNumberOfResults: Int)
    fun lodgingSelected(lodging: com.eldevan.mountainview.lodging.lodging.model.Lodging, index: Int)
    fun goToPermissionScreen(state: PermissionState, state1: LocationServiceState)
    fun openLodgingListMapScreenClicked(screen: SearchScreen)
    fun searchNearbyHotels(im: Boolean, targetScreen: SearchTargetScreen, gpsToggled : Boolean)
    fun changeDatesClicked(searchTargetScreen: SearchTargetScreen, calendarEntrySource: HotelsCalendarEntrySource)
    fun openRemoteUILink(link: RemoteUILink)
    /**
     * The caller supplies both the fragment manager and the container id, so it decides where the
     * guest count picker is placed.
     */
    fun displayGuestCountSelectionFragment(fragmentManger: FragmentManager, containerId: Int)
    fun editTravelers()
    fun onPriceFreezeCtaClicked(metaData:JsonObject)

    /**
     * The dates and guests of the current search, as the hotel list and its recommendations load
     * them.
     */
    val selectedDates: TravelDates?
    val guestCount: LodgingGuestCount

    /**
     * The user leaves the hotel list.
     */
    fun backClicked(context: Context)

    /**
     * The hotel list opened; with showPreFilters the pre-filter steps open over it.
     */
    fun lodgingListLaunched(showPreFilters: Boolean)
    fun displayHybridMapFragment(containerId: Int)

    /**
     * Opens the location picker for a new hotel list search.
     */
    fun changeLocationClicked() = changeLocationClicked(screen = SearchTargetScreen.HotelsList)
    fun changeDatesClicked(openDirectly: Boolean)

    /**
     * Opens the filter screen; fromList says it goes back to the list once applied.
     */
    fun openFilterScreenClicked(fromList: Boolean, withPageView: Boolean = false)

    /**
     * The onboarding waits for the recommendations of the chosen filters.
     */
    fun startOnboardingWaitFragment()

    /**
     * The recommendations stand in the search context: the onboarding shows them.
     */
    fun onRecommendationsLoaded()
}
