/*
 * Holds the VIP upsell screen's display-ready values: four text states plus optional benefit rows
 * and an optional terms-and-conditions button.
 */
package com.eldevan.mountainview.lodging.payment.vip.viewmodel

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.Cta
import com.eldevan.mountainview.views.DetailedItemizedItem

/**
 * The list and CTA stay null when the source data has no benefits or no terms URL.
 */
data class LodgingMoreVipDataFormatted(
        val subtitle: TextState,
        val addVip: TextState,
        val title: TextState,
        val declineVip: TextState,
        val detailedItemizedItems: List<DetailedItemizedItem>?,
        val termsAndConditionsCTA: Cta?)
