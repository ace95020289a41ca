/*
 * Adds an itineraryId property to activities, read from the launching intent's "ItineraryId"
 * string extra on every access.
 */
@file:JvmName("TripCancelNavigatorImplKt")

package com.eldevan.mountainview.air.selfserve

import androidx.appcompat.app.AppCompatActivity

import com.eldevan.air.models.Itinerary

val AppCompatActivity.itineraryId: Itinerary.Id
    get() {
        // A missing extra throws IllegalStateException naming the activity class.
        val itineraryIdString = intent.getStringExtra("ItineraryId")
            ?: error("Failed to find 'ItineraryId' for '${this.javaClass.simpleName}")
        return Itinerary.Id(itineraryIdString)
    }
