/*
 * Refund result visible outside the package, with the amount held as a string.
 */
package com.eldevan.air.pricefreeze.refund

data class PriceFreezeRefund(val amount: String)
