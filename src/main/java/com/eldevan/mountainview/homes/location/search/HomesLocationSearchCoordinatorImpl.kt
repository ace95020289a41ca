/*
 * Drives navigation for homes location search. Each entry point records location, dates or guests
 * in the shared HomesSearchContextManager, then does one of three things: starts the results list,
 * the configuration picker or the location search activity through navigator, or finishes the host
 * activity. Every method that both stores a selection and navigates writes to the manager first.
 * Location search intents built here carry the same two extra keys that ArgumentsInitializer
 * writes into fragment arguments. The intent-returning methods also set entry tracking properties
 * before returning.
 */
package com.eldevan.mountainview.homes.location.search

import android.content.Intent

import com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
import com.eldevan.mountainview.homes.core.tracking.HomesTrackingConstants
import com.eldevan.mountainview.homes.model.autocomplete.LocationWithType
import com.eldevan.mountainview.homes.model.autocomplete.userInitiated
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.search.configuration.picker.SearchConfigurationPickerActivity
import com.eldevan.mountainview.homes.search.configuration.picker.model.NavigationMode
import com.eldevan.mountainview.homes.search.configuration.picker.model.PickerSettings
import com.eldevan.mountainview.homes.search.configuration.picker.model.SearchConfigurationPickerTab
import com.eldevan.mountainview.homes.search.core.manager.HomesSearchContextManager
import com.eldevan.mountainview.homes.ui.core.navigator.LocationSettingsNavigator
import com.eldevan.mountainview.play.R
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.trackable

internal class HomesLocationSearchCoordinatorImpl(
    private val navigator: SearchHomesNavigator,
    private val locationSettingsNavigator: LocationSettingsNavigator,
    private val searchContextManager: HomesSearchContextManager,
    private val globalTrackingPropertiesProvider: GlobalTrackingPropertiesProvider,
) : HomesLocationSearchCoordinator {

    override fun openHomesList(
        location: LocationWithType,
        dates: TravelDates,
        guests: HomesGuests,
    ) = with(searchContextManager) {
        selectLocation(location)
        selectTravelDates(dates)
        updateGuestCount(guests)

        navigator.activityStarter.startActivity(navigator.listScreenIntent(true), null)
    }

    override fun cachedDatesAndLocationSelected(
        locationWithType: LocationWithType,
        selectedDates: TravelDates,
        shouldFinishCurrentActivity: Boolean,
    ) = with(searchContextManager) {
        selectLocation(locationWithType)
        selectTravelDates(selectedDates)


        // When the caller asks to finish, the selection stays stored and only the current activity
        // closes. Otherwise the list intent's argument is derived from the location type through
        // userInitiated().
        if (shouldFinishCurrentActivity) {
            close()
        } else {
            val locationPickerType = locationWithType.type.userInitiated()
            navigator.activityStarter.startActivity(navigator.listScreenIntent(locationPickerType), null)
        }
    }


    override fun locationSelected(
        locationWithType: LocationWithType,
        isStandAloneSelection: Boolean,
    ) {
        // A standalone selection always requests the picker form, while the funnel path decides
        // only on whether dates are stored.
        if (isStandAloneSelection) {
            standAloneLocationSelected(locationWithType, shouldOpenPickerForm = true)
        } else {
            funnelLocationSelected(locationWithType)
        }
    }

    private fun standAloneLocationSelected(
        selectedLocation: LocationWithType,
        shouldOpenPickerForm: Boolean,
    ) = with(navigator) {
        searchContextManager.selectLocation(selectedLocation)

        // The dates picker opens only when the form is requested and no dates are stored yet.
        // Whether it opens or not, the current activity finishes afterwards.
        if (shouldOpenPickerForm && searchContextManager.travelDates == null) {
            val datesTab = PickerSettings.DatesTab(
                navigationMode = NavigationMode.CLOSE,
                screenTitle = R.string.search_for_home_picker_title
            )
            openConfigurationPicker(datesTab)
        }
        // The label pins the call to this class's close(), which finishes navigator.activity,
        // rather than to any close member of the with receiver.
        this@HomesLocationSearchCoordinatorImpl.close()
    }

    private fun funnelLocationSelected(selectedLocation: LocationWithType) = with(navigator) {
        searchContextManager.selectLocation(selectedLocation)

        // Known dates go straight to the results list. Missing dates open a two-tab picker that
        // starts on the dates tab, allows editing pets and is configured to open search results
        // when done.
        if (searchContextManager.travelDates != null) {
            activityStarter.startActivity(listScreenIntent(true), null)
        } else {
            val selectedTab = PickerSettings.TwoTabs(
                initialTab = SearchConfigurationPickerTab.DATES_PICKER,
                allowEditPets = true,
                navigationMode = NavigationMode.OPEN_SEARCH_RESULTS_SCREEN,
                screenTitle = R.string.search_for_home_picker_title
            )
            openConfigurationPicker(selectedTab)
        }
    }

    /**
     * Only the guests tab is shown, and with NavigationMode.CLOSE the picker closes instead of
     * moving on to results.
     */
    override fun openGuestSelection() {
        val tab = PickerSettings.GuestsTab(
            allowEditPets = true,
            navigationMode = NavigationMode.CLOSE,
            screenTitle = R.string.edit_guests_picker_title
        )
        navigator.openConfigurationPicker(tab)
    }

    override fun openHomesLocationPicker(newStandAloneLocationSelection: Boolean) {
        val intent = Intent(navigator.activity, HomesLocationSearchActivity::class.java).apply {
            // The parameter does not feed this extra, which is false here. The parameter only
            // decides the task flags below.
            putExtra("StandAloneLocationSelection", false)
            putExtra("contextIdKey", navigator.contextId)
        }
        if (newStandAloneLocationSelection) {
            // NEW_TASK together with CLEAR_TASK clears the existing task and starts the search
            // activity as its new root.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        navigator.activityStarter.startActivity(intent, null)
    }

    override fun close() = navigator.activity.finish()

    override fun goToPermissionScreen() {
        locationSettingsNavigator.goToPermissionScreen()
    }

    override fun homesLocationPickerFunnelIntent(): Intent {
        // The search-homes entry type is recorded globally each time this intent is requested,
        // before the intent itself is built.
        val entryTrackingProperties = trackable {
            put(HomesTrackingConstants.FEATURE_ENTRY_TYPE, HomesTrackingConstants.SEARCH_HOMES_FEATURE_ENTRY_TYPE)
        }

        globalTrackingPropertiesProvider.setEntryTrackingProperties(entryTrackingProperties)

        return Intent(navigator.activity, HomesLocationSearchActivity::class.java).apply {
            putExtra("StandAloneLocationSelection", false)
            putExtra("contextIdKey", navigator.contextId)
        }
    }

    override fun funnelIntentForContext(
        type: LocationWithType?,
        dates: TravelDates?,
        guests: HomesGuests?,
        trackable: DefaultTrackable
    ): Intent {
        // Only non-null inputs are written, so a null argument leaves that field of the manager
        // untouched.
        type?.let(searchContextManager::selectLocation)
        dates?.let(searchContextManager::selectTravelDates)
        guests?.let(searchContextManager::updateGuestCount)

        globalTrackingPropertiesProvider.setEntryTrackingProperties(trackable)

        val contextId = navigator.contextId

        val hostActivity = navigator.activity
        // The branches are checked in order. With no location or no guests, location search
        // reopens. With both present but no dates, a dates picker opens. With all three present,
        // the results list opens. Example: type and guests given and dates null gives the dates
        // picker intent carrying the context id.
        return when {
            type == null || guests == null -> {
                val standAloneLocationSelection = false
                Intent(hostActivity, HomesLocationSearchActivity::class.java).apply {
                    putExtra("StandAloneLocationSelection", standAloneLocationSelection)
                    putExtra("contextIdKey", contextId)
                }
            }
            dates == null -> {
                // The picker intent gets only the context id extra appended.
                SearchConfigurationPickerActivity.intent(hostActivity, PickerSettings.DatesTab(
                    navigationMode = NavigationMode.OPEN_SEARCH_RESULTS_SCREEN,
                    screenTitle = R.string.edit_dates_picker_title,
                )).putExtra("contextIdKey", contextId)
            }
            else -> {
                navigator.listScreenIntent(false)
            }
        }
    }
}
