/*
 * Identifies an offer choice by id, with optional tracking JSON and an optional interFlows list of
 * the shape replaceInterFlows accepts.
 */
package com.eldevan.air.protection.offers.models

import com.google.gson.JsonElement

data class OfferChoice(
    val id: String,
    val trackingProperties: JsonElement?,
    val interFlows: List<String>?,
)
