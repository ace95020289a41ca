/*
 * Offer buttons: freeze, showing an amount, or continue; each carries the callback run on tap.
 */
package com.eldevan.air.pricefreeze.offer

import com.eldevan.databinding.TextState

sealed class CallToAction(open val execute: () -> Unit) {

    data class Freeze(val amount: TextState, override val execute: () -> Unit) : CallToAction(execute)

    data class Continue(override val execute: () -> Unit) : CallToAction(execute)

}
