/*
 * Groups one batch of list content: lodgings, tappable announcement banners, an optional deal of
 * the day, inventory counts and a trackable for availability and search.
 */
package com.eldevan.mountainview.lodging.list.model

import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.mountainview.lodging.lodging.model.DealOfTheDayDetails
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.tracking.event.Trackable

/**
 * Data class equality compares all five fields, including the trackable.
 */
data class LocationsListBatch(
    val lodgingList: List<Lodging>,
    val banners: List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>,
    val dealOfTheDayDetails: DealOfTheDayDetails?,
    val availabilityAndSearchTrackable: Trackable,
    val locationInventoryStats: LocationInventoryStats
)
