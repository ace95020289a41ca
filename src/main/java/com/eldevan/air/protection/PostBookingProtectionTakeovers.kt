/*
 * Parcelable holder for an optional home screen takeover offer, serialized by Gson under the key
 * "homeScreenOffer".
 */
package com.eldevan.air.protection

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor property, and the offer defaults to
 * null.
 */
@Parcelize
data class PostBookingProtectionTakeovers(
        @SerializedName("homeScreenOffer")
        val homeScreenOffer: PostBookingTakeoverOffer? = null
) : Parcelable
