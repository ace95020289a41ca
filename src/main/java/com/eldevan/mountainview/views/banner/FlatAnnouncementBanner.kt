/*
 * Immutable description of an announcement banner: icon, texts, tint, a required primary
 * call-to-action and an optional secondary button.
 */
package com.eldevan.mountainview.views.banner

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import java.util.UUID

/**
 * uniqueId defaults to a fresh random UUID and counts in equals, so identically built banners
 * without explicit ids never compare equal.
 */
data class FlatAnnouncementBanner(
    val uniqueId: String = UUID.randomUUID().toString(),
    val iconRes: DrawableState,
    val title: TextState,
    val message: TextState,
    val ctaMessage: PrimaryCta,
    val imageCta: SecondaryCta?,
    val tintColor: ColorResource,
    val onViewVisible: (() -> Unit)? = null,
) {

    data class PrimaryCta(
        val text: TextState,
        val action: (() -> Unit)?,
    )

    data class SecondaryCta(
        val buttonStyle: ButtonStyle,
        val action: () -> Unit,
    )

    enum class ButtonStyle {
        Info,
        Close,
        Chevron
    }
}
