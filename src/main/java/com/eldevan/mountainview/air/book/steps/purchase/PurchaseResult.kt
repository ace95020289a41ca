/*
 * Describes the polling state of a purchase as a sealed type that also implements the
 * LegacyPolling contract. Each case matches one LegacyPolling state: pending, succeeded with a
 * ShareableItinerary, or failed with a PollingError.
 */
package com.eldevan.mountainview.air.book.steps.purchase

import com.google.gson.annotations.SerializedName
import com.eldevan.api.LegacyPolling
import com.eldevan.api.PollingError
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class PurchaseResult: LegacyPolling<ShareableItinerary> {
    /**
     * Pending holds no data, so it is a singleton.
     */
    @SerializedClassName
    object Pending: PurchaseResult(), LegacyPolling.Pending<ShareableItinerary>
    @SerializedClassName
    data class Success(@SerializedName("value") override val value: ShareableItinerary): PurchaseResult(),
        LegacyPolling.Success<ShareableItinerary>
    @SerializedClassName
    data class Failed(@SerializedName("error") override val error: PollingError): PurchaseResult(), LegacyPolling.Failed<ShareableItinerary>
}
