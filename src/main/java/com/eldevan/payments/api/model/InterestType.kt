/*
 * Parcelable enum of interest kinds; the SerializedName values fix the JSON names of the three
 * named kinds.
 */
package com.eldevan.payments.api.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import kotlinx.parcelize.Parcelize

@Parcelize
enum class InterestType : SafeEnum, Parcelable {
    @SerializedName("WithoutInterest")      WithoutInterest,
    @SerializedName("WithKnownInterest")    WithKnownInterest,
    @SerializedName("WithUnknownInterest")  WithUnknownInterest,
    /**
     * Carries no SerializedName, unlike the other members.
     */
    @SafeEnum.UnknownMember                 Unknown
}
