/*
 * Routes the rooms view's helper actions to the activity's coordinator. FAQ links open as
 * remote-UI URLs, and room selections pass on the link and team details with the hotel details
 * screen.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.lodging.model.RoomRemoteUILink
import com.eldevan.mountainview.lodging.teambuy.TeamBuyTeamDetails
import com.eldevan.mountainview.lodging.tracking.Screen
import com.eldevan.mountainview.lodging.views.room.impossiblyfast.ViewRoomsView
import com.eldevan.remote_ui.core.models.RemoteUILink

class LodgingCoverActivityFooterHelper(private val activity: LodgingCoverActivity) : ViewRoomsView.ViewRoomsHelper {
    /**
     * Null means this helper supplies no handler for external booking URLs.
     */
    override val openExternalBookingUrl: ((String?) -> Unit)? = null

    /**
     * The tag and link go to the coordinator unchanged.
     */
    override fun openAboutTeamBuyFAQ(tag: String, remoteUILink: RemoteUILink) {
        activity.coordinator.openRemoteUiUrl(tag, remoteUILink)
    }

    /**
     * The screen is always HotelDetails, whatever screen the link came from.
     */
    override fun selectRoomRemoteUI(link: RoomRemoteUILink, teamDetails: TeamBuyTeamDetails?) {
        activity.coordinator.selectRoomRemoteUI(link, teamDetails, Screen.HotelDetails)
    }
}
