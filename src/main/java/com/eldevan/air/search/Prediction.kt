/*
 * Bundles a flight search prediction: forecast, lodging recommendations, watch, incentive details,
 * tracking and cross-sell data, and whether flights exist.
 */
package com.eldevan.air.search

import com.eldevan.air.models.watches.Watch
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.mountainview.homes.cross.sell.model.FlightsCrossSellData
import com.eldevan.tracking.event.Trackable

/**
 * Every field except hasFlights is nullable.
 */
data class Prediction(
        val forecast: Forecast?,
        val lodgingRecommendations: List<Recommendedlodging>?,
        val hasFlights: Boolean,
        val watch: Watch?,
        val incentivesDetails: ContentModelData.Component.AnnouncementDetails?,
        val trackingProperties: Trackable?,
        val contextTrackingProperties: Trackable?,
        val homesCrossSell: FlightsCrossSellData?
)
