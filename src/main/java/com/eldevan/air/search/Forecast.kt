/*
 * Holds one price forecast: lowest prices, header and timeline content, dealness, recommendations,
 * optional sharing and tracking data, and two optional remote UI flows.
 */
package com.eldevan.air.search

import com.eldevan.air.models.prediction.Dealness
import com.eldevan.air.models.prediction.HeaderItem
import com.eldevan.air.models.prediction.PurchaseRecommendation
import com.eldevan.air.models.prediction.TimelineItem
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.level0.Icon
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.tracking.event.Trackable

/**
 * The constructor requires both header lists, dealness, recommendation, the timeline and
 * purchaseRecommendation. Fields such as lowestDiscountedPrice, filterRecommendation, sharing and
 * flashSaleDiscount may be null.
 */
data class Forecast(
        val lowestPrice: String,
        val lowestDiscountedPrice: String?,
        val priceHeaderItems: List<ContentModelData.Component.ItemizedInformation>,
        val headerItems: List<HeaderItem>,
        val dealness: Dealness,
        val recommendation: Recommendation,
        val filterRecommendation: FilterRecommendation?,
        val timeline: List<TimelineItem>,
        val purchaseRecommendation: PurchaseRecommendation,
        val sharing: Sharing?,
        val trackingProperties: Trackable?,
        val footerIcon: Icon?,
        val flow: Flow?,
        val flashSaleDiscount: String?,
        val remoteUIContent: Flow?
        )
