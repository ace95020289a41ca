/*
 * Maps a Purpose to its API enum and to a tracking source string.
 */
package com.eldevan.payments.model

import com.eldevan.payments.api.model.PurposeApiModel

fun Purpose.toApiModel(): PurposeApiModel {
    return when (this) {
        Purpose.MANAGE -> PurposeApiModel.MANAGE
        Purpose.HOTELS -> PurposeApiModel.HOTELS
        Purpose.POST_BOOKING_SALE -> PurposeApiModel.POST_BOOKING_SALE
        Purpose.AIR -> PurposeApiModel.AIR
    }
}

/**
 * POST_BOOKING_SALE falls through else to "unknown", and so would any new constant, whereas
 * toApiModel's exhaustive when stops compiling instead.
 */
fun Purpose.toTrackingSource(): String = when (this) {
    Purpose.MANAGE -> "settings"
    Purpose.HOTELS -> "lodging"
    Purpose.AIR -> "air"
    else -> "unknown"
}
