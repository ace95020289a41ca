/*
 * Wraps the ordered PaymentKind list found under the JSON key paymentKinds so it can be parceled
 * whole.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentKinds(
    @SerializedName("paymentKinds")
    val paymentKinds: List<PaymentKind>
) : Parcelable
