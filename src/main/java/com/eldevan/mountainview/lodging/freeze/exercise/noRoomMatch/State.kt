/*
 * Everything the no-room-match screen renders as text and drawable states, plus its continue and
 * dismiss callbacks. Data class equality compares these lambdas by reference.
 */
package com.eldevan.mountainview.lodging.freeze.exercise.noRoomMatch

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

data class State(
    val headerImage: DrawableState,
    val lodgingName: TextState,
    val roomType: TextState,
    val bedSelection: TextState,
    val occupancy: TextState,
    val stayDuration: TextState,
    val termsAndConditions: TextState,
    val currentPrice: TextState,
    val frozenPrice: TextState,
    val onContinueWithRoom: () -> Unit,
    val onDismiss: () -> Unit
)
