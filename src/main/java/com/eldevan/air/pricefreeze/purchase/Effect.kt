/*
 * Purchase outcomes: Success carries a PurchaseResult; Failure and Cancel carry nothing.
 */
package com.eldevan.air.pricefreeze.purchase

import com.eldevan.air.pricefreeze.PurchaseResult

sealed class Effect {
    data class Success(val result: PurchaseResult) : Effect()
    object Failure : Effect()
    object Cancel : Effect()
}
