/*
 * Maps a hairline preset to a color int and can be called as a function; the resource is resolved
 * against the view's context, so that context's theme and qualifiers apply.
 */
package com.eldevan.remote_ui.android.views

import android.view.View
import androidx.core.content.ContextCompat
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.models.components.Shared

/**
 * Resolves the color of [R.color.transparent], [R.color.gray_10] or [R.color.gray_30]
 * based on the [Shared.Hairline] preset.
 */
internal class HairlineColor(
    private val hairline: Shared.Hairline,
    private val view: View,
) : () -> Int {
    override fun invoke(): Int {
        val colorRes = when (hairline.value) {
            Shared.Hairline.Preset.Invisible -> R.color.transparent
            Shared.Hairline.Preset.Separator -> R.color.gray_10
            // A missing preset (null) uses the same gray as Thin, Inset and Divider.
            null, Shared.Hairline.Preset.Thin, Shared.Hairline.Preset.Inset, Shared.Hairline.Preset.Divider -> R.color.gray_30
        }
        return ContextCompat.getColor(view.context, colorRes)
    }
}
