/*
 * Numbered entry in a what's-next list, with HTML-formatted text.
 */
package com.eldevan.air.views.lists

import com.eldevan.databinding.TextState

data class WhatsNextListItem(
    val number: TextState.Value,
    val text: TextState.HtmlValue,
)
