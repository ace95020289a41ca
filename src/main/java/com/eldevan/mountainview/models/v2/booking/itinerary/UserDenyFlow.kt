/*
 * Wraps a DenyFlow read by Gson from the "UserDenyFlow" key, Parcelable for passing between
 * Android components.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserDenyFlow(@SerializedName("UserDenyFlow")
                        val denyFlow: DenyFlow) : Parcelable
