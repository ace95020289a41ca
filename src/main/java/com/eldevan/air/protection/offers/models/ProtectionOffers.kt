/*
 * Bundles offers with shared tracking properties and optional interFlows strings.
 */
package com.eldevan.air.protection.offers.models

import com.google.gson.JsonElement

data class ProtectionOffers(
    val offers: List<OffersData>,
    val trackingProperties: JsonElement?,
    val interFlows: List<String>?
)
