/*
 * Pairs refund copy with the JSON object held in ctaRemoteUILink.
 */
package com.eldevan.air.pricefreeze.frozen

import com.google.gson.JsonObject

data class ExerciseRefundDetails(
    val copy: ExerciseRefundCopy,
    val ctaRemoteUILink: JsonObject
)
