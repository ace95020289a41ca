/*
 * Country returned by a BIN lookup; it may be null.
 */
package com.eldevan.payments.model

data class BinServiceResult(
    val country: String?
)
