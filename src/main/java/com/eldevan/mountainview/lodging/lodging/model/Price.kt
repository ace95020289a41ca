/*
 * Holds a price as display text plus numeric amounts in the user's currency and in USD,
 * serializable via java.io.
 */
package com.eldevan.mountainview.lodging.lodging.model

import java.io.Serializable

data class Price(val userCurrency: String,
                 val text: String,
                 val valueInUserCurrency: Double,
                 val valueInUsd: Double)
    : Serializable {
    companion object {
        /**
         * empty has blank currency and text and 0.0 amounts; emptyWithText keeps only the text.
         */
        val empty: Price = Price("", "", 0.0, 0.0)

        fun emptyWithText(text: String): Price = Price("", text, 0.0, 0.0)
    }
}
