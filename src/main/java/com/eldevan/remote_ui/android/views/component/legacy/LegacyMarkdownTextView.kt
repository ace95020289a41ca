/*
 * Renders a shared markdown text model with HopperMarkdownText, passing its content and line
 * limit.
 */
package com.eldevan.remote_ui.android.views.component.legacy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldevan.mountainview.composable.HopperMarkdownText
import com.eldevan.remote_ui.models.components.Shared

@Composable
internal fun LegacyMarkdownTextView(
    item: Shared.MarkdownText,
    modifier: Modifier = Modifier
) {
    // A null numberOfLines becomes Integer.MAX_VALUE, effectively leaving lines uncapped, while a
    // value of 3 is passed through as 3.
    HopperMarkdownText(
        text = item.content,
        modifier = modifier,
        maxLines = item.numberOfLines ?: Integer.MAX_VALUE
    )
}
