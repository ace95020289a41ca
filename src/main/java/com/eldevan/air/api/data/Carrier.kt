package com.eldevan.air.api.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * An airline as the server lists it: its code, display name and its links (baggage fees, manage
 * booking, …).
 */
@Parcelize
data class Carrier(
    @SerializedName("code") val code: String,
    @SerializedName("name") val name: String,
    @SerializedName("links") val links: List<Link>
) : Parcelable
