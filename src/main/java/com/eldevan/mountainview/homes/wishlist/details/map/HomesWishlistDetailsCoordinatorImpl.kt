/*
 * Turns user actions on the wishlist map screen into navigator calls. Close and settings pass
 * straight through. Both picker actions open the same two-tab configuration picker and differ only
 * in the starting tab. Opening a home first builds a details scope from the item, the dates, the
 * guests and the merged tracking data, then passes that scope to the navigator.
 */
package com.eldevan.mountainview.homes.wishlist.details.map

import com.eldevan.mountainview.R
import com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
import com.eldevan.mountainview.homes.model.list.HomesListItem
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.search.configuration.picker.model.NavigationMode
import com.eldevan.mountainview.homes.search.configuration.picker.model.PickerSettings
import com.eldevan.mountainview.homes.search.configuration.picker.model.SearchConfigurationPickerTab
import com.eldevan.mountainview.homes.search.list.HomesDetailsKoinInitializer
import com.eldevan.mountainview.homes.search.list.model.data.SelectedHomesItem
import com.eldevan.mountainview.homes.wishlist.details.HomesWishlistDetailsNavigator
import com.eldevan.mountainview.homes.wishlist.details.map.views.HomesWishlistDetailsMapCoordinator
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable

class HomesWishlistDetailsCoordinatorImpl(
    private val navigator: HomesWishlistDetailsNavigator,
    private val homesDetailsKoinInitializer: HomesDetailsKoinInitializer,
    private val globalTrackingPropertiesProvider: GlobalTrackingPropertiesProvider,
) : HomesWishlistDetailsMapCoordinator {

    override fun closeClicked() {
        navigator.close()
    }

    override fun openGuestPickerClicked(guests: HomesGuests) {
        // These settings match openDatesPickerClicked in every field except startTab; only the
        // picker settings are passed to the navigator.
        navigator.openConfigurationPicker(
            PickerSettings.TwoTabs(
                startTab = SearchConfigurationPickerTab.GUESTS_PICKER,
                shadeless = true,
                navigationMode = NavigationMode.CLOSE,
                pickerTitleResId = R.string.edit_your_search_picker_title,
            )
        )
    }

    override fun openDatesPickerClicked(dates: TravelDates) {
        navigator.openConfigurationPicker(
            PickerSettings.TwoTabs(
                startTab = SearchConfigurationPickerTab.DATES_PICKER,
                shadeless = true,
                navigationMode = NavigationMode.CLOSE,
                pickerTitleResId = R.string.edit_your_search_picker_title,
            )
        )
    }

    override fun openSettingsClicked() {
        navigator.openSettings()
    }

    override fun openHomesDetailsClicked(
        item: HomesListItem,
        dates: TravelDates,
        guests: HomesGuests,
        trackingProperties: Trackable?,
        stayDaysCount: Int,
    ) {
        // This may be null; it is read before the scope is built so it can be merged into the
        // details tracking.
        val rootFlowTrackingProperties = globalTrackingPropertiesProvider.getEntryTrackingProperties()
        // warmUpScope must run before navigation because the navigator receives the scope it
        // returns. SelectedHomesItem also keeps the raw tracking properties and the stay length
        // alongside the item.
        val scope = homesDetailsKoinInitializer.warmUpScope(
            id = item.id,
            dates = dates,
            guests = guests,
            selectedHomesItem = SelectedHomesItem(item, trackingProperties, stayDaysCount),
            trackingProperties = trackable {
                // The root-flow properties are appended first, and only when present. The item's
                // own tracking properties are appended after them.
                rootFlowTrackingProperties?.let { params -> appendTrackingArgs(params) }
                appendTrackingArgs(trackingProperties)
            },
        )
        // Navigation happens only after the scope has been prepared above.
        navigator.openHomesDetails(scope)
    }

}
