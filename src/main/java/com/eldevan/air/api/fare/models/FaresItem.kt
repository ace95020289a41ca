/*
 * One fare in the reply, keyed by its fareId; every other part is nullable. The offer screen and
 * tracking properties stay as raw Gson JSON trees for consumers to interpret, while flow is parsed
 * into a typed object.
 */
package com.eldevan.air.api.fare.models

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.remote_ui.core.flow.Flow

data class FaresItem(

	@SerializedName("fareId")
	val fareId: String,

	@SerializedName("price")
	val price: Price? = null,

	@SerializedName("upsellPrice")
	val upsellPrice: UpsellPrice? = null,

	@SerializedName("discountItem")
	val discountItem: DiscountItem? = null,

	@SerializedName("offerSelectionScreen")
	val offerSelectionScreen: JsonObject? = null,

	@SerializedName("trackingProperties")
	val trackingProperties: JsonElement? = null,

	@SerializedName("offerOpaqueParameters")
	val offerOpaqueParameters: String? = null,

	@SerializedName("flow")
	val flow: Flow? = null,
)
