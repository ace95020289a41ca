/*
 * Gson-mapped Parcelable holder for one optional provider text about recovery charges and service
 * fees.
 */
package com.eldevan.mountainview.lodging.api.room.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProviderOverrideText(
    @SerializedName("textRecoveryChargesAndServicesFees") val textRecoveryChargesAndServicesFees: String?,
) : Parcelable
