/*
 * Immutable data for a banner with an icon, a message and an optional styled action button.
 */
package com.eldevan.mountainview.views.banner

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.core.R

/**
 * backgroundColor is nullable yet defaults to the alert_green color resource, so it is null only
 * when a caller passes null explicitly.
 */
data class SimpleBanner(
    val iconRes: DrawableState,
    val message: TextState,
    val actionButton: ButtonCta?,
    val backgroundColor: ColorResource? = ColorResource.Id(R.color.alert_green)
) {
    data class ButtonCta(
        val buttonStyle: ButtonStyle,
        val action: (() -> Unit)?,
    )

    enum class ButtonStyle {
        Info,
        Close,
        Chevron
    }
}
