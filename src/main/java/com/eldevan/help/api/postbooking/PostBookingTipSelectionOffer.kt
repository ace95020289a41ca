/*
 * Groups an offer's title, swipe button label and list of Choice entries, read from JSON by Gson
 * and parcelable.
 */
package com.eldevan.help.api.postbooking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * preselectedIndex may be null.
 */
@Parcelize
data class PostBookingTipSelectionOffer(
    @SerializedName("title") val title: String,
    @SerializedName("swipeButtonTitle") val swipeButtonTitle: String,
    @SerializedName("choices") val choices: List<Choice>,
    @SerializedName("preselectedIndex") val preselectedIndex: Int?
) : Parcelable
