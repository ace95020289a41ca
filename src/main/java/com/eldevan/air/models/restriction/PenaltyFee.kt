/*
 * A penalty is either a fee with an optional user fee, or a no-fee message.
 */
package com.eldevan.air.models.restriction

sealed class PenaltyFee {
    data class HasFee(val fee: String, val userFee: String?) : PenaltyFee()
    data class NoFee(val message: String) : PenaltyFee()
}
