/*
 * Opens the two screens reachable from the homes search list: the search-configuration picker and
 * the wishlist list. Each method builds an Intent from the held activity, adds contextId under the
 * "contextIdKey" extra and hands the Intent to activityStarter with null as its second argument.
 * Neither method keeps state between calls.
 */
package com.eldevan.mountainview.homes.search.list

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.search.configuration.picker.SearchConfigurationPickerActivity
import com.eldevan.mountainview.homes.search.configuration.picker.model.NavigationMode
import com.eldevan.mountainview.homes.search.configuration.picker.model.PickerSettings
import com.eldevan.mountainview.homes.search.configuration.picker.model.SearchConfigurationPickerTab
import com.eldevan.mountainview.homes.wishlist.list.HomesWishlistListActivity
import com.eldevan.mountainview.play.R
import com.eldevan.navigation.ActivityStarter
import com.eldevan.navigation.Navigator
import com.eldevan.sso_views.SSOCoordinator

class HomesListNavigator(
    val contextId: String,
    val activity: AppCompatActivity,
    val activityStarter: ActivityStarter,
    val ssoCoordinator: SSOCoordinator,
) : Navigator {

    /**
     * Opens the two-tab picker on the given tab with pet editing allowed. The navigation mode
     * OPEN_SEARCH_RESULTS_SCREEN and the "edit your search" title resource are fixed here, so
     * callers choose only the starting tab.
     */
    fun openPicker(activeTab: SearchConfigurationPickerTab) {
        val settings = PickerSettings.TwoTabs(
            initialTab = activeTab,
            allowEditPets = true,
            navigationMode = NavigationMode.OPEN_SEARCH_RESULTS_SCREEN,
            screenTitle = R.string.edit_your_search_picker_title,
        )
        // The extra key is the same literal used in openWishlists, so both target screens read the
        // context id the same way.
        val intent = SearchConfigurationPickerActivity.intent(activity, settings)
            .putExtra("contextIdKey", contextId)
        activityStarter.startActivity(intent, null)
    }

    /**
     * Forwards the current search context unchanged; placeId and placeType may be null, while
     * location, dates and guests are always required.
     */
    fun openWishlists(
        placeId: String?,
        location: String,
        placeType: String?,
        travelDates: TravelDates,
        guests: HomesGuests,
    ) {
        val intent = HomesWishlistListActivity
            .intent(activity, travelDates, guests, placeId, placeType, location)
            .putExtra("contextIdKey", contextId)
        activityStarter.startActivity(intent, null)
    }
}
