/*
 * Sealed refund errors. Error carries only a nullable message. Failure wraps an underlying cause
 * under a fixed message, so callers can tell the two apart by type.
 */
package com.eldevan.air.pricefreeze.refund

sealed class PriceFreezeRefundException : Exception {

    constructor(message: String?) : super(message)

    constructor(message: String, cause: Throwable) : super(message, cause)

    class Error(message: String?) : PriceFreezeRefundException(message)

    class Failure(cause: Throwable) :
        PriceFreezeRefundException(
            "Price Freeze refund request failed",
            cause
        )
}
