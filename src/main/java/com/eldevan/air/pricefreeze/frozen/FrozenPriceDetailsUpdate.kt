/*
 * Result of refreshing one frozen price: tracking properties are always present, while the price
 * row, alternative flights, screen state and copy may each be null.
 */
package com.eldevan.air.pricefreeze.frozen

import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.tracking.event.Trackable

data class FrozenPriceDetailsUpdate(
    val priceRow: PossiblyTapable<ContentModelData.Component.AnnouncementRow, Action>?,
    val trackingProperties: Trackable,
    val alternativeFlights: AlternativeFlightsOffer?,
    val state: ExerciseScreenState?,
    val exerciseScreenCopy: ExerciseScreenCopy?
)
