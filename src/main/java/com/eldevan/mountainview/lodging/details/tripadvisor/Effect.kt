/*
 * One-off events for the TripAdvisor screen; NoTripAdvisorData makes the activity close itself.
 */
package com.eldevan.mountainview.lodging.details.tripadvisor

sealed class Effect {
    object NoTripAdvisorData : Effect()
}
