/*
 * Declares the navigation and loading operations a lodging cover screen calls on its coordinator,
 * alongside the shared tracking store and the cover context. In the activity shown, each
 * user-facing effect maps to one of these calls, for example changeDatesClicked before the dates
 * are replayed on resume, and selectRoomRemoteUI for room picks from both the footer and the
 * details page.
 */
package com.eldevan.mountainview.lodging.details

import android.content.Intent

import com.google.gson.JsonObject
import com.eldevan.common.loader.LoaderCoordinator
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.details.location.model.LodgingLocationDetails
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.lodging.model.RoomRemoteUILink
import com.eldevan.mountainview.lodging.watch.model.LodgingWatchReference

interface LodgingDetailsCoordinator : LoaderCoordinator {
    val lodgingTrackingStore: LodgingTrackingStore
    val context: LodgingCoverContext

    val loadLodgingIntent: Intent
    fun onPurchasePriceFeeze(link: JsonObject)
    fun freshlodgingInformationLoaded(lodging: Lodging, dates: TravelDates)

    fun openGalleryActivity()
    fun openAmenitiesActivity()
    fun openReviewsActivity()
    fun openAlternateLodgingBooking(url: String)
    /**
     * The activity passes false for isStandAloneLaunch when a LoadLodgingDetails effect arrives.
     */
    fun loadLodgingDetails(lodgingWatchReference: LodgingWatchReference, isStandAloneLaunch: Boolean)
    fun openLodgingCover()
    fun openLodgingMap(lodgingId: String, name: String, location: LodgingLocationDetails)
    fun loadLodging()
    fun openUrl(url: String)
    fun takeoverOptionTapped(takeover: ContentModelData.Component.SmallTakeover)
    fun openLodgingCarousel(position: Int)
    fun changeDatesClicked()
    fun onLodgingInformationUnavailable()
    fun selectRoomRemoteUI(link: RoomRemoteUILink)
}
