/*
 * A callable that sets the card's stroke width to zero, removing its outline border.
 */
package com.eldevan.databinding

import com.google.android.material.card.MaterialCardView

class ZeroCardStrokeWidth(
    private val view: MaterialCardView
) : Function0<Unit> {
    override fun invoke() {
        view.strokeWidth = 0
    }
}
