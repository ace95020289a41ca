/*
 * Holds display state for a cell with an icon, a title, a message, a link that may be null, and a
 * switch.
 */
package com.eldevan.mountainview.views.cell

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

data class FeatureDetailToggleView(
        val icon: DrawableState,
        val title: TextState,
        val message: TextState,
        val link: LinkState?,
        val switch: SwitchState
) {

    /**
     * Holds the switch's starting checked value and a callback that takes a Boolean.
     */
    data class SwitchState(
            val initialCheckState: Boolean,
            val action: (Boolean) -> Unit,
    )

    data class LinkState(
            val text: TextState,
            val action: () -> Unit,
    )
}
