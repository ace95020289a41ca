package com.eldevan.mountainview.homes.list.details.views.viewmodel

import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Bound reference to [HomesListDetailsViewModelDelegate.loadHomesDetails] that is invoked without an argument,
 * so `null` is passed.
 */
internal class EmptyContentLoadAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : AdaptedFunctionReference(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
), () -> Unit {
    /**
     * Always loads with null; the receiver must be a HomesListDetailsViewModelDelegate, otherwise
     * the cast throws ClassCastException.
     */
    override fun invoke() {
        (receiver as HomesListDetailsViewModelDelegate).loadHomesDetails(null)
    }
}
