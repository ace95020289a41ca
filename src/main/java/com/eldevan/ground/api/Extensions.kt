/*
 * Collects extra details from JSON: a cancellation policy, a list of special offers and several
 * yes-or-no flags.
 */
package com.eldevan.ground.api

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any or Any? take any JSON shape, which Gson turns into generic maps, lists, numbers
 * or strings, while Boolean? fields stay null when their key is missing.
 */
data class Extensions(
    @SerializedName("distance")
    val distance: Any,
    @SerializedName("cancellation")
    val cancellation: CancellationPolicy,
    @SerializedName("collisionDamageWaiver")
    val collisionDamageWaiver: Boolean?,
    @SerializedName("supportExtraInfo")
    val supportExtraInfo: Boolean,
    @SerializedName("fuelPolicy")
    val fuelPolicy: Any?,
    @SerializedName("specialOffers")
    val specialOffers: List<String>,
    @SerializedName("disclosureRequired")
    val disclosureRequired: Boolean?,
    @SerializedName("cancellationRules")
    val cancellationRules: Any?,
    @SerializedName("rating")
    val rating: Any?,
    @SerializedName("amendment")
    val amendment: Any?
)
