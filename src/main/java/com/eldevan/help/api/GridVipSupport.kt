/*
 * Holds the content for a two-column choice between accepting and declining support, read from
 * JSON through Gson names and passed between Android components as a Parcelable. A title and
 * header labels sit above rows of benefits. Each row shows one cell per column, and a cell is
 * either an icon or a text message.
 */
package com.eldevan.help.api

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import kotlinx.parcelize.Parcelize

/**
 * Only title, both header labels and benefits are declared non-null; every other text may be
 * absent.
 */
@Parcelize
data class GridVipSupport(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("acceptAccessoryLabel") val acceptAccessoryLabel: String?,
    @SerializedName("declineAccessoryLabel") val declineAccessoryLabel: String?,
    @SerializedName("selectedAccessoryLabel") val selectedAccessoryLabel: String?,
    @SerializedName("selectButton") val selectButton: String?,
    @SerializedName("unselectedWarning") val unselectedWarning: String?,
    @SerializedName("acceptHeaderLabel") val acceptHeaderLabel: String,
    @SerializedName("declineHeaderLabel") val declineHeaderLabel: String,
    @SerializedName("acceptHeaderSubtitle") val acceptHeaderSubtitle: String?,
    @SerializedName("declineHeaderSubtitle") val declineHeaderSubtitle: String?,
    @SerializedName("benefits") val benefits: List<GridVipSupportRow>,
    @SerializedName("defaultSupportSelection") val defaultSupportSelection: String?
) : Parcelable {

    /**
     * Each row pairs one accept cell with one decline cell under an optional title.
     */
    @Parcelize
    data class GridVipSupportRow(
        @SerializedName("title") val title: String?,
        @SerializedName("acceptItem") val acceptItem: GridVipSupportItem,
        @SerializedName("declineItem") val declineItem: GridVipSupportItem
    ) : Parcelable

    /**
     * A cell is exactly one of the two annotated subclasses below.
     */
    @SealedClassSerializable
    @Parcelize
    sealed class GridVipSupportItem : Parcelable {

        @Parcelize
        @SerializedClassName
        data class Icon(
            @SerializedName("icon") val icon: com.eldevan.hopper_ui.api.level0.Icon
        ) : GridVipSupportItem()

        @Parcelize
        @SerializedClassName
        data class Message(
            @SerializedName("message") val message: String
        ) : GridVipSupportItem()
    }
}
