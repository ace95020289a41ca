/*
 * Turns user actions on the wishlist details screen into navigation: closing the activity, opening
 * the configuration picker on the dates or guests tab, opening a listing's details, showing a
 * remote UI link, opening settings and launching the wishlist map. Every route goes through the
 * injected HomesWishlistDetailsNavigator, which supplies the activity, context id, activity
 * starter and the screen openers. Listing details get a freshly warmed Koin scope whose tracking
 * merges global entry properties with the listing's own trackable.
 */
package com.eldevan.mountainview.homes.wishlist.details

import android.content.Intent
import androidx.fragment.app.commit
import com.google.gson.JsonObject
import com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
import com.eldevan.mountainview.homes.model.list.HomesListItem
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.search.configuration.picker.model.NavigationMode
import com.eldevan.mountainview.homes.search.configuration.picker.model.PickerSettings
import com.eldevan.mountainview.homes.search.configuration.picker.model.SearchConfigurationPickerTab
import com.eldevan.mountainview.homes.search.list.HomesDetailsKoinInitializer
import com.eldevan.mountainview.homes.search.list.model.data.SelectedHomesItem
import com.eldevan.mountainview.homes.wishlist.details.map.HomesWishlistDetailsMapActivity
import com.eldevan.mountainview.homes.wishlist.details.views.HomesWishlistDetailsCoordinator
import com.eldevan.mountainview.play.R
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable

class HomesWishlistDetailsCoordinatorImpl(
    val navigator: HomesWishlistDetailsNavigator,
    val globalTrackingPropertiesProvider: GlobalTrackingPropertiesProvider,
) : HomesWishlistDetailsCoordinator {
    override fun closeClicked() {
        navigator.activity.finish()
    }

    /**
     * Both picker actions open the same two-tab picker with pet editing allowed and a close
     * button; they differ only in which tab starts selected.
     */
    override fun openDatesPickerClicked(dates: TravelDates) {
        navigator.openConfigurationPicker(
            PickerSettings.TwoTabs(
                initialTab = SearchConfigurationPickerTab.DATES_PICKER,
                allowEditPets = true,
                navigationMode = NavigationMode.CLOSE,
                screenTitle = R.string.edit_your_search_picker_title,
            ),
        )
    }

    override fun openGuestPickerClicked(guests: HomesGuests) {
        navigator.openConfigurationPicker(
            PickerSettings.TwoTabs(
                initialTab = SearchConfigurationPickerTab.GUESTS_PICKER,
                allowEditPets = true,
                navigationMode = NavigationMode.CLOSE,
                screenTitle = R.string.edit_your_search_picker_title,
            ),
        )
    }

    override fun openHomesDetailsClicked(
        listingItem: HomesListItem,
        dates: TravelDates,
        guests: HomesGuests,
        trackable: Trackable?,
        indexOfListing: Int,
        listingCount: Int,
    ) {
        val entryTrackingProperties = globalTrackingPropertiesProvider.entryTrackingProperties
        // Entry properties are appended first and the listing's trackable second; when the
        // provider has no entry properties, only the listing's trackable goes in.
        val detailsTracking =
            trackable {
                entryTrackingProperties?.let { appendTrackingArgs(it) }
                appendTrackingArgs(trackable)
            }
        // The scope is built from the listing id, search dates, guests and merged tracking, then
        // handed to the navigator; SelectedHomesItem keeps the unmerged trackable, the trip's day
        // count and the listing's index.
        val detailsScope =
            HomesDetailsKoinInitializer().warmUpScope(
                homeId = listingItem.id,
                dates = dates,
                guests = guests,
                item = SelectedHomesItem(listingItem, trackable, dates.dayCount, indexOfListing),
                trackable = detailsTracking,
            )
        navigator.openHomesDetails(detailsScope)
    }

    override fun openRemoteUiLink(
        link: JsonObject,
        additionalContext: Trackable,
    ) {
        val fragment =
            InitialLinkLoaderFragment.newInstance(
                link,
                AnalyticsContext(additionalContext),
                loadingConfiguration = LoadingConfiguration.NO_AUTOMATIC_OVERLAY_ON_SUBMIT,
            )
        // Uses add rather than replace, so the current content stays under the loader fragment in
        // android.R.id.content; the tag lets the fragment manager find it later.
        navigator.activity.supportFragmentManager.commit {
            add(android.R.id.content, fragment, "HOMES_EMPLOYEE_FEEDBACK_SCREEN")
        }
    }

    override fun openSettingsClicked() {
        navigator.openSettings()
    }

    override fun openWishlistMapClicked(
        wishlistId: String,
        wishlistName: String,
    ) {
        // The extras carry the wishlist id and name plus the navigator's context id; the id key is
        // the same one HomesWishlistDetailsActivity reads from its own intent.
        val intent =
            Intent(navigator.activity, HomesWishlistDetailsMapActivity::class.java).apply {
                putExtra("wishlist-id-key", wishlistId)
                putExtra("wishlist-name-key", wishlistName)
                putExtra("contextIdKey", navigator.contextId)
            }
        navigator.activityStarter.startActivity(intent, null)
    }
}
