/*
 * Enumerates the four statuses a trip reservation can hold.
 */
package com.eldevan.mountainview.homes.trip.summary.model

enum class TripStatus {
    Confirmed,
    CancellationUnderReview,
    Cancelled,
    Unknown
}
