/*
 * Defines the contract for tracking views of, and choice taps on, a back popup of either void or
 * standard type.
 */
package com.eldevan.air.search

interface FlightsSearchBackTracker {
    fun viewed(screen: String, fourButton: Boolean, type: BackPopupType)
    fun tappedChoice(screen: String, fourButton: Boolean, type: BackPopupType, tappedChoicePosition: String)

    enum class BackPopupType { VOID, STANDARD }
}
