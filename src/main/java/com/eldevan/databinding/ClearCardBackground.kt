/*
 * A callable that removes the card's background when invoked, leaving it without a drawable.
 */
package com.eldevan.databinding

import com.google.android.material.card.MaterialCardView

class ClearCardBackground(
    private val view: MaterialCardView
) : Function0<Unit> {
    override fun invoke() {
        view.background = null
    }
}
