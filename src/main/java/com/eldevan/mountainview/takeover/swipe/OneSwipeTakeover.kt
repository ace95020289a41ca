/*
 * Describes the contents of a one-swipe takeover screen: illustration, aligned title and message,
 * optional itemized messages, alternative choices, info cards and payment method, plus the swipe
 * button state and decline action.
 */
package com.eldevan.mountainview.takeover.swipe

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.ui.TextAlignment
import com.eldevan.mountainview.views.Cta
import com.eldevan.mountainview.views.ItemizedItem
import com.eldevan.mountainview.views.swipebutton.SwipeButton

data class OneSwipeTakeover(
    val illustration: DrawableState.Value,
    val textAlignment: TextAlignment,
    val title: TextState,
    val message: TextState,
    val messages: List<ItemizedItem>?,
    val alternativeChoices: List<AlternativeChoice>?,
    val standaloneInfoCardItems: List<InfoCardItem>?,
    val paymentMethod: PaymentMethod?,
    val swipeButtonState: SwipeButton.State,
    val declineCta: Cta
)
