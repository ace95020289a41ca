/*
 * Carries the text and preselection state of one offer card, read by Gson from the JSON keys in
 * its annotations.
 */
package com.eldevan.air.protection

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key subtitle fills subTitle, and badge, badges, disclaimer, footnote and primaryCTA may
 * be null.
 */
@Parcelize
data class ChoiceCard(
    @SerializedName("choice")
    val choice: OfferChoice,
    @SerializedName("badge")
    val badge: String?,
    @SerializedName("badges")
    val badges: List<Badge>?,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subTitle: String,
    @SerializedName("disclaimer")
    val disclaimer: String?,
    @SerializedName("footnote")
    val footnote: String?,
    @SerializedName("isPreselected")
    val isPreselected: Boolean,
    @SerializedName("primaryCTA")
    val primaryCTA: String?
) : Parcelable
