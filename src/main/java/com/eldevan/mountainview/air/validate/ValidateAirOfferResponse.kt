/*
 * Pairs an optional alert, null for a valid offer, with raw screen JSON.
 */
package com.eldevan.mountainview.air.validate

import com.google.gson.JsonObject

data class ValidateAirOfferResponse(val alert: Alert?, val offerSelectionScreen: JsonObject?)
