/*
 * Holds an original price alongside an optional converted price and two optional text forms of the
 * converted amount.
 */
package com.eldevan.ground.model

data class Amount(
        val originalAmount: Price,
        val convertedAmount: Price?,
        val textConvertedAmount: String?,
        val textFormatConvertedAmount: String?
)
