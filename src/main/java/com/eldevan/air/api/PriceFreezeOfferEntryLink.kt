/*
 * Parcelable model for a price-freeze entry link, filled by Gson from the JSON keys named in its
 * @SerializedName annotations.
 */
package com.eldevan.air.api

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.api.parceler.JsonObjectParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Both Gson tree fields need the custom TypeParcelers because parcelize has no built-in support
 * for JsonObject or JsonElement; trackingProperties may be null.
 */
@Parcelize
public data class PriceFreezeOfferEntryLink(
    @SerializedName("remoteUILink")
    @TypeParceler<JsonObject, JsonObjectParceler>
    public val remoteUILink: JsonObject,
    @SerializedName("trackingProperties")
    @TypeParceler<JsonElement?, JsonElementParceler>
    public val trackingProperties: JsonElement?,
    @SerializedName("entryPointInfo")
    public val entryPointInfo: EntryPointInfo
) : Parcelable
