/*
 * Sends team-buy analytics for a lodging screen through trackEvent, inherited from
 * BaseLodgingTracker, which receives the store, Mixpanel tracker and screen name given here. Each
 * TeamBuyTracker callback picks one LodgingTrackingEvent and an optional property map. View-all
 * and join taps tag the product type as TeamBuy, and join taps also add the join source's text and
 * the team ID.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.impossiblyfast.cover.teambuyteams.TeamJoinSource
import com.eldevan.mountainview.lodging.impossiblyfast.model.Team
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.mountainview.lodging.tracking.TeamBuyTracker
import com.eldevan.tracking.MixpanelTracker

class TeamBuyTrackerImpl(
    lodgingTrackingStore: LodgingTrackingStore,
    mixpanelTracker: MixpanelTracker,
    screen: String
) : BaseLodgingTracker<LodgingTrackingEvent>(
    lodgingTrackingStore,
    mixpanelTracker,
    screen
), TeamBuyTracker {

    /**
     * Overrides the base tracker's default list with these eight trackable categories.
     */
    override val defaultTrackableTypes = arrayOf(
        LodgingTrackingStore.TrackableType.LODGING,
        LodgingTrackingStore.TrackableType.PLACE,
        LodgingTrackingStore.TrackableType.SEARCH_AND_AVAILABILITY,
        LodgingTrackingStore.TrackableType.FILTERS,
        LodgingTrackingStore.TrackableType.PRICE_AND_PROVIDER,
        LodgingTrackingStore.TrackableType.COMPARE_PRICES,
        LodgingTrackingStore.TrackableType.ENTRY_POINT,
        LodgingTrackingStore.TrackableType.XSELL_TRACKING
    )

    override fun onViewAllTeamsClicked() {
        trackEvent(
            LodgingTrackingEvent.HOTEL_TAPPED_TEAMBUY_VIEW_ALL,
            mapOf(
                "product_type" to "TeamBuy"
            )
        )
    }

    override fun teamBuyJoinTeamClicked(team: Team, joinSource: TeamJoinSource) {
        // The first join source maps to the plain join event, the second to the view-all join event
        val event = when (joinSource.ordinal) {
            // The mapping depends on declaration order: reordering the TeamJoinSource constants
            // swaps these two events, and any ordinal above 1 throws NoWhenBranchMatchedException.
            0 -> LodgingTrackingEvent.HOTEL_TAPPED_TEAMBUY_JOIN
            1 -> LodgingTrackingEvent.HOTEL_TAPPED_TEAMBUY_VIEW_ALL_JOIN
            else -> throw NoWhenBranchMatchedException()
        }

        val teamID = team.teamID

        // For example, a join from the source at ordinal 1 sends the view-all join event with that
        // source's text and the team's ID.
        trackEvent(
            event,
            mapOf(
                "team_buy_join_source" to joinSource.text,
                "product_type" to "TeamBuy",
                "team_buy_team_id" to teamID
            )
        )
    }

    override fun teamBuyParticipateInTeamClicked(team: Team, joinSource: TeamJoinSource) {
    }

    /**
     * Sent without a property map, so unlike the other events it carries no product type.
     */
    override fun teamBuyPurchaseClickedInCover() {
        trackEvent(
            LodgingTrackingEvent.HOTEL_TAPPED_TEAMBUY_START
        )
    }
}
