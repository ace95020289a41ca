package com.eldevan.air.missedconnectionrebook.book.confirm

import com.eldevan.databinding.TextState

/**
 * Label and tap action of a button, here the one that books the return flight.
 */
data class ActionButtonState(
    val text: TextState,
    val onClick: () -> Unit
)
