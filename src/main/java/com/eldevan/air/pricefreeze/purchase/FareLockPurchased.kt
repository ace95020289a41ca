/*
 * Gson-mapped result of a completed fare lock purchase, carrying the lock, an optional
 * confirmation link and a list of next-step items that may be tappable.
 */
package com.eldevan.air.pricefreeze.purchase

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.air.pricefreeze.AppFareLock
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable

/**
 * confirmationLink stays a raw, nullable JsonObject, and opaqueProperties is kept as an unparsed
 * string.
 */
data class FareLockPurchased(
    @SerializedName("fareLock") val fareLock: AppFareLock,
    @SerializedName("confirmationLink") val confirmationLink: JsonObject?,
    @SerializedName("nextSteps") val nextSteps: List<PossiblyTapable<ContentModelData.Component.ItemizedInformation, Action>>,
    @SerializedName("opaqueProperties") val opaqueProperties: String
)
