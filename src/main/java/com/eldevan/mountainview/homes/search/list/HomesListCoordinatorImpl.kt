/*
 * Turns list-screen user actions into navigation. Most calls go through the HomesListNavigator,
 * which gives the activity, an activity starter, the SSO coordinator and the context id. Banner
 * actions go to the action or funnel navigators. Remote UI links are either loaded in place as a
 * fragment or serialised with Gson and opened in a wrapper activity.
 */
package com.eldevan.mountainview.homes.search.list

import android.content.Intent
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.funnel.FunnelSource
import com.eldevan.hopper_ui.api.Action
import com.eldevan.mountainview.homes.core.HomesRemoteUiLinkWrapperActivity
import com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
import com.eldevan.mountainview.homes.location.search.HomesLocationSearchActivity
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.search.configuration.picker.model.SearchConfigurationPickerTab
import com.eldevan.mountainview.homes.search.core.manager.HomesSearchContextManager
import com.eldevan.mountainview.homes.search.list.filter.HomesFiltersActivity
import com.eldevan.mountainview.homes.search.list.map.HomesListMapViewActivity
import com.eldevan.mountainview.homes.search.list.views.HomesListCoordinator
import com.eldevan.mountainview.homes.ui.core.navigator.ActionNavigator
import com.eldevan.mountainview.hopperui.TakeoverDataNavigator
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment
import com.eldevan.sso_views.SSOCoordinator
import com.eldevan.tracking.event.Trackable

/**
 * Only gson, actionNavigator and funnelNavigator are kept here. The other dependencies go to
 * BaseHomesListCoordinator, which makes navigator available to the methods below.
 */
class HomesListCoordinatorImpl(
    val gson: Gson,
    val actionNavigator: ActionNavigator,
    val funnelNavigator: TakeoverDataNavigator,
    homesSearchContextManager: HomesSearchContextManager,
    globalTrackingPropertiesProvider: GlobalTrackingPropertiesProvider,
    navigator: HomesListNavigator,
    homesDetailsKoinInitializer: HomesDetailsKoinInitializer
) : BaseHomesListCoordinator(
    homesSearchContextManager,
    homesDetailsKoinInitializer,
    globalTrackingPropertiesProvider,
    navigator
), HomesListCoordinator {
    /**
     * Finishes the host activity outright; it does not pop one fragment.
     */
    override fun close() {
        navigator.activity.finish()
    }

    override fun openSignIn() = with(navigator) {
        ssoCoordinator.login(activity, SSOCoordinator.Source.Homes)
    }

    /**
     * Only PresentContent and Funnel do anything, and a funnel is tagged with the AnnouncementRow
     * source. Any other banner action is ignored.
     */
    override fun handleBannerAction(action: Action) {
        when (action) {
            is Action.PresentContent -> actionNavigator.showTakeover(action)
            is Action.Funnel -> funnelNavigator.openFunnel(action.funnel, FunnelSource.AnnouncementRow)
            else -> {}
        }
    }

    /**
     * Filters, map and location search each get the navigator's contextId under contextIdKey, the
     * key HomesListActivity uses for its fragment.
     */
    override fun openFilters() = with(navigator) {
        activityStarter.startActivity(
            intent = Intent(activity, HomesFiltersActivity::class.java)
                .putExtra("contextIdKey", contextId),
            options = null
        )
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP stops a second map activity being stacked when one is already in the
     * task; the activities above the existing one are closed.
     */
    override fun openMapViewList() = with(navigator) {
        activityStarter.startActivity(
            intent = Intent(activity, HomesListMapViewActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("contextIdKey", contextId),
            options = null
        )
    }

    /**
     * Passes StandAloneLocationSelection as false to the location search activity.
     */
    override fun openLocationSearch() = with(navigator) {
        activityStarter.startActivity(
            Intent(activity, HomesLocationSearchActivity::class.java)
                .putExtra("StandAloneLocationSelection", false)
                .putExtra("contextIdKey", contextId),
            options = null
        )
    }

    /**
     * Replaces whatever is in android.R.id.content with a link-loading fragment under a fixed tag.
     * This is a different container from R.id.content used by HomesListActivity. With no
     * addToBackStack call, back does not return to the earlier fragment. The trackable is wrapped
     * as the loader's AnalyticsContext.
     */
    override fun openRemoteUiLink(link: JsonObject, additionalContext: Trackable) {
        navigator.activity
            .supportFragmentManager
            .beginTransaction()
            .replace(
                android.R.id.content,
                InitialLinkLoaderFragment.newInstance(
                    link = link,
                    analyticsContext = AnalyticsContext(additionalContext),
                    loadingConfiguration = LoadingConfiguration.NO_AUTOMATIC_OVERLAY_ON_SUBMIT,
                ),
                "HOMES_EMPLOYEE_FEEDBACK_SCREEN"
            )
            .commit()
    }

    /**
     * The link goes to JSON text so it can ride in an intent. It opens in its own wrapper
     * activity, not in place as in openRemoteUiLink.
     */
    override fun openRemoteUiLinkOnTapBack(link: JsonObject) {
        val delayedRabbitHoleLink = gson.toJson(link)
        navigator.activityStarter.startActivity(
            intent = HomesRemoteUiLinkWrapperActivity.intent(
                context = navigator.activity,
                linkJson = delayedRabbitHoleLink
            ),
            options = null
        )
    }

    /**
     * Both pickers use one openPicker call and differ only in the starting tab.
     */
    override fun openCalendarPicker() = navigator.openPicker(SearchConfigurationPickerTab.DATES_PICKER)

    override fun openGuestsPicker() = navigator.openPicker(SearchConfigurationPickerTab.GUESTS_PICKER)

    /**
     * Adds the fixed string "list" as the third argument, after the caller's location id and
     * location name.
     */
    override fun openWishlists(locationId: String?, location: String, travelDates: TravelDates, guests: HomesGuests) {
        navigator.openWishlists(locationId, location, "list", travelDates, guests)
    }
}
