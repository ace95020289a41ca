/*
 * Implements the map view's navigation actions on top of the shared homes list coordinator:
 * closing the screen, opening the dates picker, showing banner takeovers, starting sign-in and
 * opening wishlists. Most methods work through the inherited navigator, which supplies the
 * activity, context id, activity starter and SSO coordinator. Banner handling instead goes through
 * the injected action navigator.
 */
package com.eldevan.mountainview.homes.search.list.map

import android.content.Intent
import com.eldevan.hopper_ui.api.Action
import com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.search.configuration.picker.SearchConfigurationPickerActivity
import com.eldevan.mountainview.homes.search.configuration.picker.model.NavigationMode
import com.eldevan.mountainview.homes.search.configuration.picker.model.PickerSettings
import com.eldevan.mountainview.homes.search.core.manager.HomesSearchContextManager
import com.eldevan.mountainview.homes.search.list.BaseHomesListCoordinator
import com.eldevan.mountainview.homes.search.list.HomesDetailsKoinInitializer
import com.eldevan.mountainview.homes.search.list.HomesListNavigator
import com.eldevan.mountainview.homes.ui.core.navigator.ActionNavigator
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.search.list.map.views.HomesListMapViewCoordinator
import com.eldevan.sso_views.SSOCoordinator

/**
 * Only actionNavigator is kept as a property here; the other dependencies are passed straight to
 * the base coordinator.
 */
class HomesListMapViewCoordinatorImpl(
    val actionNavigator: ActionNavigator,
    homesSearchContextManager: HomesSearchContextManager,
    homesDetailsKoinInitializer: HomesDetailsKoinInitializer,
    globalTrackingPropertiesProvider: GlobalTrackingPropertiesProvider,
    navigator: HomesListNavigator
) : BaseHomesListCoordinator(
    homesSearchContextManager,
    homesDetailsKoinInitializer,
    globalTrackingPropertiesProvider,
    navigator
),
    HomesListMapViewCoordinator {

    override fun close() {
        // Finishing the hosting activity is the whole close behaviour; no result is set.
        navigator.activity.finish()
    }

    override fun openDatesPicker() {
        // The picker opens on its dates tab in CLOSE navigation mode, titled with the edit-dates
        // string.
        val tab = PickerSettings.DatesTab(NavigationMode.CLOSE, R.string.edit_dates_picker_title)
        val intent: Intent = SearchConfigurationPickerActivity.intent(navigator.activity, tab)
            .putExtra("contextIdKey", navigator.contextId)
        navigator.activityStarter.startActivity(intent, null)
    }

    override fun handleBannerAction(action: Action) {
        // Only PresentContent actions are acted on; any other Action type is ignored.
        if (action is Action.PresentContent) {
            actionNavigator.showTakeover(action)
        }
    }

    override fun openSignIn() {
        navigator.ssoCoordinator.login(navigator.activity, SSOCoordinator.Source.Homes)
    }

    override fun openWishlists(
        location: String,
        wishlistName: String?,
        travelDates: TravelDates,
        guests: HomesGuests
    ) {
        // The navigator takes wishlistName before location, so the parameters are swapped here,
        // and "map" is passed along with them.
        navigator.openWishlists(wishlistName, location, "map", travelDates, guests)
    }
}
