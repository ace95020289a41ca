/*
 * Holds a home listing's details as one immutable value that Android can write to a Parcel and
 * rebuild from it; the nullable fields may be absent.
 */
package com.eldevan.mountainview.homes.trip.summary.views.model.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from the constructor properties, so Location must be a type it
 * can write.
 */
@Parcelize
data class HomesDetailsListing(
    val id: String,
    val name: String,
    val importantInformation: String?,
    val location: Location,
    val fullAddress: String?,
    val neighborhood: String,
    val highlights: List<String>?,
    val maxGuests: Int,
    val imageUrl: String?,
    val checkInInfo: String?,
    val checkOutInfo: String?,
    val checkInInstructions: String?
) : Parcelable
