/*
 * Parcelable Gson model of a named picture whose formats map scale keys such as "@2x" to URLs.
 */
package com.eldevan.common.user.api

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProfilePicture(
    @SerializedName("name")
    val name: String,
    @SerializedName("formats")
    val formats: Map<String, String>
) : Parcelable
