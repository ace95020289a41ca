/*
 * Maps each user action from the wishlist map coordinator interface onto a call to
 * HomesWishlistDetailsNavigator, holding no state beyond its two collaborators. Picker actions
 * open a two-tab search configuration picker, and closing finishes the navigator's activity.
 * Opening a home first merges global entry tracking properties with the item's own. It then hands
 * the result of HomesDetailsKoinInitializer.warmUpScope to the navigator.
 */
package com.eldevan.mountainview.homes.wishlist.details.map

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
import com.eldevan.mountainview.play.R
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable

class HomesWishlistDetailsMapCoordinatorImpl(
    val navigator: HomesWishlistDetailsNavigator,
    val globalTrackingPropertiesProvider: GlobalTrackingPropertiesProvider,
) : HomesWishlistDetailsMapCoordinator {
    override fun closeClicked() {
        // Ends the whole activity behind the navigator rather than stepping back one screen.
        navigator.activity.finish()
    }

    override fun openDatesPickerClicked(dates: TravelDates) {
        // Uses the same settings as openGuestPickerClicked except the initial tab, so both actions
        // open one picker where dates and guests can both be edited.
        navigator.openConfigurationPicker(
            PickerSettings.TwoTabs(
                initialTab = SearchConfigurationPickerTab.DATES_PICKER,
                allowEditPets = true,
                navigationMode = NavigationMode.CLOSE,
                screenTitle = R.string.edit_your_search_picker_title
            )
        )
    }

    override fun openGuestPickerClicked(guests: HomesGuests) {
        // Starts on the guests tab; keep the other settings in step with the dates picker so both
        // entry points behave alike.
        navigator.openConfigurationPicker(
            PickerSettings.TwoTabs(
                initialTab = SearchConfigurationPickerTab.GUESTS_PICKER,
                allowEditPets = true,
                navigationMode = NavigationMode.CLOSE,
                screenTitle = R.string.edit_your_search_picker_title
            )
        )
    }

    override fun openHomesDetailsClicked(
        item: HomesListItem,
        dates: TravelDates,
        guests: HomesGuests,
        trackingProperties: Trackable?,
        position: Int,
        sectionIndex: Int
    ) {
        // May be null, in which case extras carry only the item's own tracking properties.
        val globalProperties = globalTrackingPropertiesProvider.entryTrackingProperties
        val extras = trackable {
            globalProperties?.let { appendTrackingArgs(it) }
            // Appended after any global properties; trackingProperties itself may be null and is
            // passed on as is.
            appendTrackingArgs(trackingProperties)
        }

        navigator.openHomesDetails(
            HomesDetailsKoinInitializer().warmUpScope(
                homeId = item.id,
                dates = dates,
                guests = guests,
                item = SelectedHomesItem(
                    item = item,
                    trackingProperties = trackingProperties,
                    stayDaysCount = dates.dayCount,
                    index = position
                ),
                trackable = extras,
            )
        )
    }

    override fun openSettingsClicked() {
        // Delegates straight to the navigator; no tracking properties are attached on this path.
        navigator.openSettings()
    }
}
