/*
 * Pairs a Restrictions result with optional tracking data held as a raw JSON object.
 */
package com.eldevan.mountainview.models.v2.shopping

import com.google.gson.JsonObject
import com.eldevan.air.api.solutions.restrictions.Restrictions

data class RestrictionsResponse(
        val restrictions: Restrictions,

        val trackingProperties: JsonObject?
)
