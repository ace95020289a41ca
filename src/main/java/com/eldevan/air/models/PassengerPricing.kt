/*
 * Pairs each passenger's price breakdown with an overall total for all passengers. Every amount is
 * kept as a string next to its currency, so these types do no arithmetic or rounding.
 */
package com.eldevan.air.models

import org.joda.time.LocalDate

data class PassengerPricing(
        val passengers: List<Passenger>,
        val pricing: TotalPricing
) {
    data class Passenger(
            val name: String,
            val dateOfBirth: LocalDate,
            val gender: String,
            val pricing: Pricing
    ) {
        data class Pricing(
                val base: String,
                val taxes: String,
                val currency: String,
                val changeFee: String?
        )
    }

    data class TotalPricing(
            val base: String,
            val currency: String,
            val subtotal: String,
            val taxes: String,
            val total: String,
            val payments: PaymentDetails
    ) {
        /**
         * Both fields are nullable, so a payment record may carry neither a card type nor numbers.
         */
        data class PaymentDetails(
                val cardType: String?,
                val numbers: String?,
        )
    }
}
