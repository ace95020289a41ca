/*
 * Groups a title, subtitle and body, each any TextState variant, with one Cta for an inline block.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.Cta

data class PriceFreezeInlineInformation(
    val title: TextState,
    val subtitle: TextState,
    val body: TextState,
    val cta: Cta,
) {
    companion object {
        /**
         * Runs once, when the class is first initialized, before any instance is built.
         */
        init {
            // Loads TextState together with this class.
            val value: TextState.Value = TextState.Gone
        }
    }
}
