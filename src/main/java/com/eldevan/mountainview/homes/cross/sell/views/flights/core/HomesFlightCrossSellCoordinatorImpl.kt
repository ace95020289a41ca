/*
 * Routes user events from the flights cross-sell grid and banner. View events go only to the
 * tracker. Taps open the funnel, store the entry tracking properties on the shared global
 * provider, and then log the tap. Grid events use the Trackable supplied with each call, while
 * banner events use the injected entryTrackable. Remote UI links are serialized with Gson and
 * launched in a wrapper activity through the navigator's activity starter.
 */
package com.eldevan.mountainview.homes.cross.sell.views.flights.core

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.eldevan.funnel.FunnelSource
import com.eldevan.mountainview.homes.core.HomesRemoteUiLinkWrapperActivity
import com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.HomesFlightCrossSellCoordinator
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.HomesFlightCrossSellTracker
import com.eldevan.mountainview.hopperui.TakeoverDataNavigator
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.Trackable

internal class HomesFlightCrossSellCoordinatorImpl(
    private val funnelNavigator: TakeoverDataNavigator,
    private val globalTrackingPropertiesProvider: GlobalTrackingPropertiesProvider,
    private val tracker: HomesFlightCrossSellTracker,
    private val entryTrackable: DefaultTrackable,
    private val navigator: HomesFlightWatchCrossSellNavigator,
    private val gson: Gson
) : HomesFlightCrossSellCoordinator {

    override fun crossSellGridViewed(destinationCode: String, trackingProperties: Trackable) {
        tracker.trackViewedGrid(destinationCode, trackingProperties)
    }

    override fun crossSellGridItemViewed(destinationCode: String, trackingProperties: Trackable) {
        tracker.trackViewedGridItem(destinationCode, trackingProperties)
    }

    override fun crossSellGridSeeMoreClicked(
        funnel: JsonElement,
        trackingProperties: Trackable,
        destinationCode: String
    ) {
        funnelNavigator.openFunnel(funnel, FunnelSource.AnnouncementRow)
        // The global provider is shared state, so this overwrites any earlier entry properties
        // with this grid's properties. The grid-item tap below does the same.
        globalTrackingPropertiesProvider.entryTrackingProperties = trackingProperties
        tracker.trackTappedGridSeeMore(destinationCode, trackingProperties)
    }

    override fun crossSellGridItemClicked(
        funnel: JsonElement,
        trackingProperties: Trackable,
        destinationCode: String
    ) {
        funnelNavigator.openFunnel(funnel, FunnelSource.AnnouncementRow)
        globalTrackingPropertiesProvider.entryTrackingProperties = trackingProperties
        tracker.trackTappedGridItem(destinationCode, trackingProperties)
    }

    /**
     * Unlike the grid events, the funnel JSON itself is handed to the tracker as tracking context,
     * paired with the injected entryTrackable.
     */
    override fun crossSellBannerViewed(funnel: JsonElement, destinationCode: String) {
        tracker.trackViewedBanner(funnel, entryTrackable, destinationCode)
    }

    override fun handleCrossSellFunnel(funnel: JsonElement, destinationCode: String) {
        funnelNavigator.openFunnel(funnel, FunnelSource.AnnouncementRow)
        // For banner taps, the injected entryTrackable is recorded as the entry properties, not
        // anything passed with the call.
        globalTrackingPropertiesProvider.entryTrackingProperties = entryTrackable
        tracker.trackTappedBanner(funnel, entryTrackable, destinationCode)
    }

    override fun openRemoteUiLink(link: JsonObject) {
        // The link object is passed to the activity as a JSON string, because the wrapper's intent
        // factory takes that serialized form.
        val linkJson = gson.toJson(link)
        // The activity is started with no launch options.
        navigator.activityStarter.startActivity(
            HomesRemoteUiLinkWrapperActivity.intent(navigator.activity, linkJson),
            options = null
        )
    }
}
