/*
 * Gives the thickness for a hairline preset: Separator is 8, Divider is 2 and the rest are 1.
 */
package com.eldevan.remote_ui.android.views

import com.eldevan.remote_ui.models.components.Shared

internal class HairlineWidth(private val hairline: Shared.Hairline) : () -> Int {
    override fun invoke(): Int = when (hairline.value) {
        // Null shares the thinnest value, and Invisible also gets width 1.
        Shared.Hairline.Preset.Thin,
        Shared.Hairline.Preset.Inset,
        Shared.Hairline.Preset.Invisible,
        null
        -> 1
        Shared.Hairline.Preset.Separator -> 8
        Shared.Hairline.Preset.Divider -> 2
    }
}
