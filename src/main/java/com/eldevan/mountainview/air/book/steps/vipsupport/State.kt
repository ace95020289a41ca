/*
 * Screen data: title, subtitle, items and two calls to action.
 */
package com.eldevan.mountainview.air.book.steps.vipsupport

import com.eldevan.databinding.TextState

data class State(
    val title: TextState,
    val subtitle: TextState,
    val items: Items,
    val primaryCta: Cta,
    val secondaryCta: Cta,
) {
    /**
     * Because action is a lambda, equality compares its reference, so separately created lambdas
     * make Cta values unequal.
     */
    data class Cta(
        val text: TextState,
        val action: () -> Unit
    )
}
