/*
 * Converts an app credit from the server response into a HopperCredit, copying the three amounts
 * in order.
 */
package com.eldevan.mountainview.air.pricefreeze

import com.eldevan.air.pricefreeze.AppCreditAvailableResponse
import com.eldevan.air.pricefreeze.HopperCredit
import com.eldevan.tracking.event.trackable

public fun AppCreditAvailableResponse.AppCredit.toHopperCredit(): HopperCredit {
    // Null tracking properties give null tracking data; otherwise they are copied into a
    // trackable.
    val trackingData = trackingProperties?.let { properties -> trackable { putAll(properties) } }

    return HopperCredit(
            fareLockDeposit,
            priceDropCredit,
            total,
            trackingData
    )
}
