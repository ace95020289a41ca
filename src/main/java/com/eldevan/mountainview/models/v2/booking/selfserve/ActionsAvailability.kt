/*
 * Pairs the availability window of the cancel action with its cancel flow in one Parcelable value,
 * so both can travel together in a Bundle or Intent.
 */
package com.eldevan.mountainview.models.v2.booking.selfserve

import android.os.Parcelable
import com.eldevan.mountainview.models.v2.selfserve.CancelFlow
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActionsAvailability(
    @get:JvmName("cancel")
    val cancel: Availability,
    @get:JvmName("cancelFlow")
    val cancelFlow: CancelFlow,
) : Parcelable
