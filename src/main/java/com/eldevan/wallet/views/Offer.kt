/*
 * Display model for one offer row, holding its illustration, title, itemized details and primary
 * button.
 */
package com.eldevan.wallet.views

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.hopper_ui.views.itemizedinformation.ItemizedInformation

data class Offer(
    val illustration: DrawableState,
    val title: TextState,
    val details: List<ItemizedInformation>,
    val cta: PrimaryCta
) {
    /**
     * Button label together with the callback it runs.
     */
    data class PrimaryCta(val text: TextState, val action: () -> Unit)
}
