/*
 * Immutable data for a banner with a message, a severity level and an optional clickable icon.
 */
package com.eldevan.mountainview.views.banner

import com.eldevan.databinding.TextState

data class LegacyBanner(
    val message: TextState,
    val cta: Cta?,
    val level: Level,
) {
    data class Cta(
        val icon: Icon,
        val onClick: () -> Unit,
    )

    enum class Icon {
        Info
    }

    enum class Level {
        Alert,
        Warning,
        Info
    }
}
