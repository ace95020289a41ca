/*
 * Gathers one reservation's id, guests, listing, status, pricing, rules, optional policies and
 * stay dates into a single Parcelable value, so the whole reservation can travel through an
 * Android Parcel in one piece.
 */
package com.eldevan.mountainview.homes.trip.summary.views.model.parcelable

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.api.parceler.JsonObjectParceler
import com.eldevan.mountainview.homes.trip.summary.model.TripStatus
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import org.joda.time.LocalDate

/**
 * Gson's JSON types are not Parcelable, so the two TypeParceler annotations send the support link
 * and the tracking payload, either of which may be null, through the named custom parcelers.
 */
@Parcelize
data class TripReservation(
    val reservationId: String,
    val paymentCurrency: String?,
    val guestsSelection: Guests,
    val listingData: HomesDetailsListing,
    val status: TripStatus,
    val createdAt: String?,
    val rules: List<HomesRule>,
    @TypeParceler<JsonObject?, JsonObjectParceler>
    val contactSupportLink: JsonObject?,
    val mainGuest: MainGuest,
    val pricing: HomesDetailsPrice,
    val policies: List<TripPolicy>?,
    val stayFrom: LocalDate,
    val stayUntil: LocalDate,
    val merchantPointOfSale: String,
    @TypeParceler<JsonElement?, JsonElementParceler>
    val bookingTrackable: JsonElement?
) : Parcelable
