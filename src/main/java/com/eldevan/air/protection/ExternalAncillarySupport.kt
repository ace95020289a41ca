/*
 * Models a module of external ancillary support cards read from JSON and passed between Android
 * components.
 */
package com.eldevan.air.protection

import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonObjectParceler
import com.eldevan.hopper_ui.api.level1.Illustration
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
data class ExternalAncillarySupport(
    @SerializedName("resultsList")
    val resultsList: List<ExternalAncillarySupportItem>,

    @SerializedName("moduleHeader")
    val moduleHeader: String? = null,

    @SerializedName("moduleSubtitle")
    val moduleSubtitle: String? = null
) : Parcelable {

    /**
     * Each item is one card with an optional icon, title, subtitle and remote UI link.
     */
    @Parcelize
    data class ExternalAncillarySupportItem(
        @SerializedName("icon")
        val icon: Illustration? = null,

        @SerializedName("remoteUiLink")
        @TypeParceler<JsonObject?, JsonObjectParceler>
        val remoteUiLink: JsonObject? = null,

        @SerializedName("cardSubtitle")
        val cardSubtitle: String? = null,

        @SerializedName("cardTitle")
        val cardTitle: String? = null
    ) : Parcelable
}
