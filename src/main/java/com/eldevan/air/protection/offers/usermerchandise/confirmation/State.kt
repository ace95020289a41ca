/*
 * Models the two states the confirmation delegate exposes: Loading while content is absent, and
 * Loaded with text, illustration and tap handlers.
 */
package com.eldevan.air.protection.offers.usermerchandise.confirmation

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.Cta

sealed class State {
    data class Loaded(
        val title: TextState,
        val subtitle: TextState,
        val illustration: DrawableState,
        val onCloseClick: () -> Unit,
        val infoCta: Cta,
    ) : State()

    /**
     * A single object, so every Loading emission is equal.
     */
    object Loading : State()
}
