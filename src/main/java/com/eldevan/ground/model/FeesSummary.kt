/*
 * Wraps a single total Amount, which RentalRate carries as its fees summary.
 */
package com.eldevan.ground.model

data class FeesSummary(
    val total: Amount
)
