/*
 * Purchase screen states: freezing in progress, or an error with title, message, retry and cancel.
 */
package com.eldevan.air.pricefreeze.purchase

import com.eldevan.databinding.TextState

sealed class State {

    object FreezingPrice : State()

    data class Error(
        val title: TextState,
        val message: TextState,
        val retry: () -> Unit,
        val cancel: () -> Unit,
    ) : State()
}
