/*
 * Gson-mapped, Parcelable snapshot of a user's feature flags, experimental languages and resolved
 * locale, and every field may be null.
 */
package com.eldevan.experiments

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserExperiments(
    @SerializedName("featureFlags") val featureFlags: List<FeatureFlag>?,
    @SerializedName("experimentalLanguages") val experimentalLanguages: List<String>?,
    @SerializedName("resolvedLocale") val resolvedLocale: String?
) : Parcelable
