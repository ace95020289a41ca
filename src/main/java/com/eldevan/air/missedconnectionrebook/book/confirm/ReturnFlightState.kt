package com.eldevan.air.missedconnectionrebook.book.confirm

/**
 * Return-flight section of the sheet: its call-to-action state and info link.
 */
data class ReturnFlightState(
        val cta: ActionButtonState,
        val infoLink: String
)
