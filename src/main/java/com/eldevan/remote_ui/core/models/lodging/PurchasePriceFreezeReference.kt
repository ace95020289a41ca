/*
 * Gson-mapped payload with two strings read from "opaqueRequest" and "paymentID", plus two lists
 * of deferred actions read from "confirmAction" and "failureAction".
 */
package com.eldevan.remote_ui.core.models.lodging

import com.google.gson.annotations.SerializedName
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action

data class PurchasePriceFreezeReference(

	@SerializedName("opaqueRequest")
	val opaqueRequest: String,

	@SerializedName("paymentID")
	val paymentID: String,

	@SerializedName("confirmAction")
	val confirmAction: List<Deferred<Action>>,

	@SerializedName("failureAction")
	val failureAction: List<Deferred<Action>>

)
