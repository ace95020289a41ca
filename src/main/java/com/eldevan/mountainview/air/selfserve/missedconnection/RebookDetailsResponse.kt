/*
 * Models the reply to the rebooking details call as a sealed hierarchy: a bare Schedule case, or a
 * wrapper that holds one of two nested poll states. Each poll state takes the LegacyPolling
 * Pending, Failed or Success shape, so a when over the subtype separates unfinished, failed and
 * finished polls.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.google.gson.annotations.SerializedName
import com.eldevan.api.LegacyPolling
import com.eldevan.api.PollingError
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

/**
 * Outcomes of a rebooking details request: [Schedule], a price quote poll or a confirmation poll.
 */
@SealedClassSerializable
@SerializedClassName("Air_RebookingSelfServeDetailsResponse")
sealed class RebookDetailsResponse {
    /**
     * Schedule is an object, so every Schedule reply is the same single instance and carries no
     * data.
     */
    @SerializedClassName("Schedule")
    object Schedule: RebookDetailsResponse()

    /**
     * The poll state sits in details, so reading it needs a second match on PricePollResponse.
     */
    @SerializedClassName("Price poll response")
    data class PollPriceQuoteResponse (
        val details: PricePollResponse
    ): RebookDetailsResponse()

    @SerializedClassName("Confirmation poll response")
    data class PollConfirmationDetailsResponse (
        val details: PollConfirmationDetails
    ): RebookDetailsResponse()

    /**
     * Of the confirmation poll states, only Success carries a RebookingConfirmationResponse;
     * Failed carries a PollingError and Pending carries nothing.
     */
    @SealedClassSerializable
    @SerializedClassName("Poll details")
    sealed class PollConfirmationDetails: LegacyPolling<RebookingConfirmationResponse>{
        @SerializedClassName("Pending")
        object Pending: PollConfirmationDetails(), LegacyPolling.Pending<RebookingConfirmationResponse>

        @SerializedClassName("Failed")
        data class Failed (
            @SerializedName("error")
            override val error: PollingError
        ): PollConfirmationDetails(), LegacyPolling.Failed<RebookingConfirmationResponse>

        @SerializedClassName("Success")
        data class Success (
            @SerializedName("value")
            override val value: RebookingConfirmationResponse
        ): PollConfirmationDetails(), LegacyPolling.Success<RebookingConfirmationResponse>

    }

    /**
     * These states are typed with Unit, so a successful price poll reports only that it finished
     * and holds no quote value here.
     */
    @SealedClassSerializable
    @SerializedClassName("Price polling")
    sealed class PricePollResponse : LegacyPolling<Unit> {

        @SerializedClassName("Pending")
        object Pending: PricePollResponse(), LegacyPolling.Pending<Unit>

        @SerializedClassName("Failed")
        data class Failed(
            @SerializedName("error")
            override val error: PollingError,
        ): PricePollResponse(), LegacyPolling.Failed<Unit>

        @SerializedClassName("Success")
        data class Success(
            @SerializedName("value")
            override val value: Unit): PricePollResponse(), LegacyPolling.Success<Unit>

    }
}
