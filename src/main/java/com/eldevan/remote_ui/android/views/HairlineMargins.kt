/*
 * Turns a hairline preset into the margin placed around the line.
 */
package com.eldevan.remote_ui.android.views

import com.eldevan.remote_ui.models.components.ExpressibleMargin
import com.eldevan.remote_ui.models.components.Margin
import com.eldevan.remote_ui.models.components.Shared

internal class HairlineMargins(private val hairline: Shared.Hairline) : () -> Margin {
    override fun invoke(): Margin = when (hairline.value) {
        // Only Inset is indented, with 16 as the second and fourth arguments; every other preset,
        // and null, gets all zeros.
        Shared.Hairline.Preset.Inset -> ExpressibleMargin(0, 16, 0, 16)
        else -> ExpressibleMargin(0, 0, 0, 0)
    }
}
