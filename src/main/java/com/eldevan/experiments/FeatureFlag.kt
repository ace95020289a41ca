/*
 * Gson-mapped, Parcelable record of one feature flag: its name, its chosen variant string and its
 * raw JSON payload.
 */
package com.eldevan.experiments

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * JsonElement is not Parcelable, so the payload goes through JsonElementParceler.
 */
@Parcelize
data class FeatureFlag(
    @SerializedName("name") val name: String,
    @SerializedName("variant") val variant: String,
    @SerializedName("payload") @TypeParceler<JsonElement, JsonElementParceler>() val payload: JsonElement
) : Parcelable
