/*
 * Holds a driver license's address fields as a Parcelable value, and each JSON key matches its
 * property name.
 */
package com.eldevan.mountainview.booking.passengers.api

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class DriverLicense(
    @SerializedName("country") val country: String,
    @SerializedName("cityCode") val cityCode: String,
    @SerializedName("street") val street: String,
    @SerializedName("postCode") val postCode: String
) : Parcelable
