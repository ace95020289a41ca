/*
 * Carries an offer's accept and decline labels, badges, title, intro text and benefit items as one
 * data-class value for display.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.ItemizedItem
import com.eldevan.mountainview.views.badge.Badge

data class LodgingGenericOfferData(
    val acceptChoice: String,
    val declineChoice: String,
    val badges: List<Badge>,
    val title: TextState,
    val introText: TextState,
    val benefits: List<ItemizedItem>
)
