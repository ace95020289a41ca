package com.eldevan.mountainview.homes.cross.sell.views.flights.core

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.eldevan.funnel.FunnelSource
import com.eldevan.mountainview.homes.core.HomesRemoteUiLinkWrapperActivity
import com.eldevan.mountainview.homes.core.tracking.GlobalTrackingPropertiesProvider
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.HomesFlightCrossSellCoordinator
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.HomesFlightCrossSellTracker
import com.eldevan.mountainview.hopperui.TakeoverDataNavigator
import com.eldevan.tracking.event.DefaultTrackable

/**
 * Grid events use the tracking properties passed in each call. Banner events always use the
 * entryTrackable given at construction.
 */
internal class HomesFlightCrossSellCoordinatorImpl(
    private val funnelNavigator: TakeoverDataNavigator,
    private val globalTrackingPropertiesProvider: GlobalTrackingPropertiesProvider,
    private val tracker: HomesFlightCrossSellTracker,
    private val entryTrackable: DefaultTrackable,
    private val navigator: HomesFlightWatchCrossSellNavigator,
    private val gson: Gson
) : HomesFlightCrossSellCoordinator {

    override fun crossSellGridViewed(trackingProperties: DefaultTrackable, destinationCode: String) {
        tracker.trackViewedGrid(trackingProperties, destinationCode)
    }

    override fun crossSellGridItemViewed(trackingProperties: DefaultTrackable, destinationCode: String) {
        tracker.trackViewedGridItem(trackingProperties, destinationCode)
    }

    override fun crossSellGridSeeMoreClicked(
        funnel: JsonElement,
        trackingProperties: DefaultTrackable,
        destinationCode: String
    ) {
        funnelNavigator.openFunnel(funnel, FunnelSource.AnnouncementRow)
        // Makes this grid's properties the entry properties for the funnel opened just above.
        globalTrackingPropertiesProvider.entryTrackingProperties = trackingProperties
        tracker.trackTappedGridSeeMore(trackingProperties, destinationCode)
    }

    override fun crossSellGridItemClicked(
        funnel: JsonElement,
        trackingProperties: DefaultTrackable,
        destinationCode: String
    ) {
        funnelNavigator.openFunnel(funnel, FunnelSource.AnnouncementRow)
        // Same as see-more. The tapped item's properties become the entry properties for the
        // opened funnel.
        globalTrackingPropertiesProvider.entryTrackingProperties = trackingProperties
        tracker.trackTappedGridItem(trackingProperties, destinationCode)
    }

    /**
     * The funnel JSON is passed on so it can be attached to the event as tracking args.
     */
    override fun crossSellBannerViewed(funnel: JsonElement, destinationCode: String) {
        tracker.trackViewedBanner(funnel, entryTrackable, destinationCode = destinationCode)
    }

    override fun handleCrossSellFunnel(funnel: JsonElement, destinationCode: String) {
        funnelNavigator.openFunnel(funnel, FunnelSource.AnnouncementRow)
        // Banner taps never take per-call properties. The constructor's entryTrackable becomes the
        // entry properties.
        globalTrackingPropertiesProvider.entryTrackingProperties = entryTrackable
        tracker.trackTappedBanner(funnel, entryTrackable, destinationCode = destinationCode)
    }

    override fun openRemoteUiLink() {
        val linkJson = gson.toJson(null)
        // The wrapper activity is launched from the navigator's activity through its starter, with
        // no options bundle.
        navigator.activityStarter.startActivity(
            HomesRemoteUiLinkWrapperActivity.intent(navigator.activity, linkJson),
            optionsBundle = null
        )
    }
}
