/*
 * Gson maps a trip's exchange eligibility onto these types. The model holds a required trip-level
 * verdict and several optional parts: a shop flag, a verdict for the outbound slice and one for
 * the return slice, a cancel penalty and a travel credit. Both enums implement SafeEnum, and each
 * marks an Unknown member with SafeEnum.UnknownMember.
 */
package com.eldevan.air.selfserve.api.exchange

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

/**
 * The JSON key for the trip verdict is capitalised, unlike the lowercase key under which the
 * response nests this whole object.
 */
data class ExchangeEligibilityDetails(
    @SerializedName("TripExchangeEligibility")
    val eligibility: ExchangeEligibilityType,
    @SerializedName("isShopEligible")
    val isShopEligible: Boolean?,
    @SerializedName("outboundEligibility")
    val outboundEligibility: SliceEligibility?,
    @SerializedName("returnEligibility")
    val returnEligibility: SliceEligibility?,
    @SerializedName("cancelPenaltyAmount")
    val cancelPenaltyAmount: CancelPenaltyAmount?,
    @SerializedName("travelCredit")
    val travelCredit: TravelCredit?,
) {
    /**
     * The amount is read as a whole Int next to a currency string, and nothing here scales it.
     */
    data class CancelPenaltyAmount(
        @SerializedName("amount")
        val amount: Int,
        @SerializedName("currency")
        val currency: String,
    )

    /**
     * One slice's verdict comes wrapped in a single-field object under its own key, and the same
     * shape serves both outbound and return.
     */
    data class SliceEligibility(
        @SerializedName("SliceExchangeEligibility")
        val sliceExchangeEligibility: ExchangeEligibility,
    ) {
        enum class ExchangeEligibility : SafeEnum {
            @SerializedName("Eligible")
            Eligible,

            @SerializedName("Ineligible")
            Ineligible,

            /**
             * Unknown has no SerializedName, so no wire value names it directly.
             */
            @SafeEnum.UnknownMember
            Unknown,
        }
    }

    /**
     * EligibleFTC is kept apart from plain Eligible, and there are four distinct Ineligible
     * variants plus Error.
     */
    enum class ExchangeEligibilityType : SafeEnum {
        @SerializedName("Eligible")
        Eligible,

        @SerializedName("EligibleFTC")
        EligibleFTC,

        @SerializedName("Ineligible")
        Ineligible,

        @SerializedName("IneligibleContactAirline")
        IneligibleContactAirline,

        @SerializedName("IneligibleVoid")
        IneligibleVoid,

        @SerializedName("IneligibleTripCancelled")
        IneligibleTripCancelled,

        @SerializedName("Error")
        Error,

        @SafeEnum.UnknownMember
        Unknown,
    }
}
