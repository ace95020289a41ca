/*
 * Bundles the solutions with optional JSON tracking properties.
 */
package com.eldevan.air.search.models

import com.google.gson.JsonElement
import com.eldevan.air.api.solutions.Solutions

data class ShareConfirmItinerary(val solutions: Solutions, val trackingProperties: JsonElement?)
