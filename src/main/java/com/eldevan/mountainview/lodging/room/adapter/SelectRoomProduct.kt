/*
 * Display model for one bookable rate: a preformatted price, payment and refund texts, policy
 * data, the selection state, and callbacks for selection and for viewing details, with the details
 * callback optional.
 */
package com.eldevan.mountainview.lodging.room.adapter

import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.room.model.CancellationPolicy
import com.eldevan.mountainview.lodging.room.model.PaymentType
import com.eldevan.mountainview.lodging.room.model.PriceSuggestion
import com.eldevan.mountainview.lodging.views.price.LodgingPriceFreezeFooter

/**
 * As a data class, equality includes the lambda fields, so ProductGroupAdapter's contents check
 * also compares callback references.
 */
data class SelectRoomProduct(
    val id: String,
    val priceText: String,
    val paymentDisplaySummary: TextResource,
    val paymentType: PaymentType,
    val cancellationPolicy: CancellationPolicy,
    val refundableTitle: TextState.Value,
    val suggestion: PriceSuggestion?,
    val isSelected: Boolean,
    val priceFreezeFooter: LodgingPriceFreezeFooter?,
    val onProductSelected: () -> Unit,
    val viewDetails: (() -> Unit)?
)
