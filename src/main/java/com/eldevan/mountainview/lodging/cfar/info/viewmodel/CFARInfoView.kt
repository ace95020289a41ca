/*
 * Defines the CFAR info screen's rendered state, with its close and terms callbacks, and the
 * one-off effects: close, open a terms link, and displayed.
 */
package com.eldevan.mountainview.lodging.cfar.info.viewmodel

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.cfar.info.model.IconTextRow
import com.eldevan.tracking.event.Trackable

object CFARInfoView {
    data class State(
        val title: TextState,
        val subtitle: TextState,
        val rows: List<IconTextRow>,
        val footer: TextState,
        val close: () -> Unit,
        val termsandconditionslink: () -> Unit,
    )

    sealed class Effect {
        object Close : Effect()
        data class OpenTermsAndConditionsLink(val link: String) : Effect()

        /**
         * The trackable is nullable, so handlers must accept a displayed event that carries none.
         */
        data class Displayed(val trackable: Trackable?) : Effect()
    }
}
