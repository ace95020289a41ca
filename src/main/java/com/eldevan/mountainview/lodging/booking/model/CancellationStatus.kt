/*
 * Cancellation is either Available, which carries a DateTime deadline, or the single Unavailable
 * object.
 */
package com.eldevan.mountainview.lodging.booking.model

import org.joda.time.DateTime

sealed class CancellationStatus {
    data class Available(val cancellableBefore: DateTime) : CancellationStatus()
    object Unavailable : CancellationStatus()
}
