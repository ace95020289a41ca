/*
 * Parcelable interest types that the API interest type maps onto one to one.
 */
package com.eldevan.payments.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
enum class InterestTypeResult: Parcelable {
    @SerializedName("WithoutInterest")
    WithoutInterest,
    @SerializedName("WithKnownInterest")
    WithKnownInterest,
    @SerializedName("WithUnknownInterest")
    WithUnknownInterest,
    /**
     * Without SerializedName, Gson uses the constant's own name.
     */
    Unknown
}
