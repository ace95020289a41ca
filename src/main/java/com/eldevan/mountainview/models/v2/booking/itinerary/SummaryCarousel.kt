/*
 * Wraps the carousel's item list, read by Gson from "items" and passed as a Parcelable.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SummaryCarousel(
    @SerializedName("items") val items: List<SummaryCarouselItem>,
) : Parcelable
