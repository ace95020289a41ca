/*
 * Enumerates three tracking modes for a selected passenger; the enum carries no behavior.
 */
package com.eldevan.mountainview.booking.passengers.api

enum class TrackPassengerSelected {
    Untracked,
    TrackWithoutPromptingForRequiredData,
    TrackWithPromptingForRequiredData
}
