/*
 * Carries a latitude and longitude pair from the API that can be passed between Android components
 * as a Parcelable.
 */
package com.eldevan.mountainview.lodging.api.lodging.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.eldevan.api.NullCheckable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchCoordinates(

    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lon")
    val lon: Double

) : Parcelable, NullCheckable {
    /**
     * Nothing to check, because both fields are primitive Doubles that cannot be null.
     */
    override fun checkNulls() {
        // NoOp
    }
}
