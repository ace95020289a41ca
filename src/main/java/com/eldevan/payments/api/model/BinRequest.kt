/*
 * Holds a single bin string, which is declared non-null.
 */
package com.eldevan.payments.api.model

data class BinRequest(
    val bin: String
)
