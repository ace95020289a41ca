package com.eldevan.ground.model

/**
 * Yields 0.0 when there is no converted amount, so missing and zero look alike.
 */
fun Amount.getConvertedAmountValue(): Double = convertedAmount?.amount ?: 0.0
