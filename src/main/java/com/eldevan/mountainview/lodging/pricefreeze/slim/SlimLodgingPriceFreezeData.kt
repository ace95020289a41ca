/*
 * Holds the price-freeze copy and the server's tracking properties parsed by Gson; as a Trackable,
 * it merges those properties into whatever analytics wrapper it is given.
 */
package com.eldevan.mountainview.lodging.pricefreeze.slim

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.lodging.pricefreeze.Copy
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

data class SlimLodgingPriceFreezeData(
    val priceFreezeCopy: Copy?,
    @SerializedName("trackingProperties") val trackingProperties: JsonElement?
) : Trackable {

    override fun trackingArgs(props: ContextualMixpanelWrapper): ContextualMixpanelWrapper = props.putAll(trackingProperties)
}
