/*
 * Represents the state of polling a price-freeze purchase as one of three LegacyPolling outcomes
 * with a Unit payload: pending, succeeded or failed with a PollingError. Each state is a subtype
 * of one sealed class, so callers can match on it exhaustively.
 */
package com.eldevan.mountainview.lodging.api.pricefreeze.models

import com.google.gson.annotations.SerializedName
import com.eldevan.api.LegacyPolling
import com.eldevan.api.PollingError
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class AppPriceFreezePurchasePolling: LegacyPolling<Unit> {

    @SerializedClassName
    object Pending: AppPriceFreezePurchasePolling(), LegacyPolling.Pending<Unit>

    /**
     * The value is Unit, so success only signals that the purchase finished and carries no data.
     */
    @SerializedClassName
    data class Success(
        @SerializedName("value") override val value: Unit
    ): AppPriceFreezePurchasePolling(), LegacyPolling.Success<Unit>

    @SerializedClassName
    data class Failed(
        @SerializedName("error") override val error: PollingError
    ): AppPriceFreezePurchasePolling(), LegacyPolling.Failed<Unit>

}
