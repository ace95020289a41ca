/*
 * Models a cancellation policy as a closed set of four cases: fully refundable, partially
 * refundable, non-refundable or unknown. Every case overrides daysForReview, so callers can read
 * it from the base type without checking which case they have. Gson's @SerializedName maps each
 * field to its JSON key. The base class and every case also carry the project's serialization
 * annotations. A when over this type must cover all four cases or add an else branch.
 */
package com.eldevan.mountainview.lodging.api.lodging.model.cancel

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import com.eldevan.mountainview.lodging.booking.model.LodgingInsurance
import org.joda.time.DateTime

@SealedClassSerializable
@SerializedClassName
sealed class AppCancellationDetails {

    abstract val daysForReview: Int

    @SerializedClassName
    data class FullyRefundable(
        @SerializedName("cancellableBefore") val cancellableBefore: DateTime,
        @SerializedName("daysToPenalty") val daysToPenalty: Int,
        @SerializedName("refund") val refund: LodgingInsurance.Price,
        @SerializedName("daysForReview") override val daysForReview: Int,
        @SerializedName("trackingProperties") val trackingProperties: JsonElement?

    ) : AppCancellationDetails()

    /**
     * Carries only daysForReview, with no dates, refund or tracking data.
     */
    @SerializedClassName
    data class Unknown(
            @SerializedName("daysForReview") override val daysForReview: Int

    ) : AppCancellationDetails()

    @SerializedClassName
    data class NonRefundable(
            @SerializedName("daysForReview") override val daysForReview: Int,
            @SerializedName("trackingProperties") val trackingProperties: JsonElement?
    ) : AppCancellationDetails()

    /**
     * Uses daysFromPenalty where FullyRefundable uses daysToPenalty, and has no refund price.
     */
    @SerializedClassName
    data class PartiallyRefundable(
        @SerializedName("cancellableBefore") val cancellableBefore: DateTime,
        @SerializedName("daysFromPenalty") val daysFromPenalty: Int,
        @SerializedName("daysForReview") override val daysForReview: Int,
        @SerializedName("trackingProperties") val trackingProperties: JsonElement?
    ) : AppCancellationDetails()

}
