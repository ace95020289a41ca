/*
 * Models a lodging booking's cancellation terms as a closed set of cases, so a when over them must
 * handle fully, partly and non-refundable bookings plus Unknown. Each case with fields carries
 * review days and tracking properties, and only FullyRefundable carries a refund price.
 */
package com.eldevan.mountainview.lodging.cancel

import com.eldevan.mountainview.lodging.booking.model.LodgingInsurance
import com.eldevan.tracking.event.Trackable
import org.joda.time.DateTime

sealed class CancellationDetails {

    data class FullyRefundable(
            val cancellableBefore: DateTime,
            val daysToPenalty: Int,
            val refund: LodgingInsurance.Price,
            val daysForReview: Int,
            val trackingProperties: Trackable
    ) : CancellationDetails()

    data class PartiallyRefundable(
        val cancellableBefore: DateTime,
        val daysFromPenalty: Int,
        val daysForReview: Int,
        val trackingProperties: Trackable
    ) : CancellationDetails()

    data class NonRefundable(
        val daysForReview: Int,
        val trackingProperties: Trackable
    ) : CancellationDetails()

    /**
     * Has no fields, so it offers neither review days nor tracking properties.
     */
    object Unknown : CancellationDetails()

}
