package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.swipebutton.SwipeButton

/**
 * The swipe button itself and its swipe-to-pay text
 */
data class SwipeButtonWrapperState(
    val hasBackground: Boolean,
    val state: SwipeButton.State,
    val swipeToPayContent: TextState,
    val position: ButtonPosition
)
