/*
 * Carries an email and phone string, mapped from same-named JSON keys by Gson and Parcelable.
 */
package com.eldevan.common.user.api

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AgencyContactInfo(
    @SerializedName("email")
    val email: String,
    @SerializedName("phone")
    val phone: String
): Parcelable
