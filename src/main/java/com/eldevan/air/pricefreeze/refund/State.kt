/*
 * Refund screen states: a prompt that wraps RefundPromptView, a data-less loading state, and an
 * error that carries a message with retry and cancel callbacks.
 */
package com.eldevan.air.pricefreeze.refund

import com.eldevan.databinding.TextState

sealed class State {
    data class RefundPrompt(
        val refundPromptView: RefundPromptView
    ) : State()

    object RefundPriceFreezeLoading : State()

    data class RefundPriceFreezeError(
        val message: TextState.Value,
        val retry: () -> Unit,
        val cancel: () -> Unit
    ) : State()
}
