/*
 * Describes an announcement row's icon, texts and call-to-action, plus an optional highlighted
 * block of HTML text on a hex-colored tint.
 */
package com.eldevan.mountainview.views.cell

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

/**
 * Both highlightedContent and action may be null.
 */
data class AnnouncementRow(val icon: DrawableState,
                           val title: TextState,
                           val subtitle: TextState,
                           val highlightedContent: HighlightedContent?,
                           val cta: TextState,
                           val action: (() -> Unit)?
                           ) {
    data class HighlightedContent(val text: TextState.HtmlValue, val backgroundTint: ColorResource.Hex)
}
