/*
 * Pairs a number label with its text for one list entry.
 */
package com.eldevan.air.missedconnectionrebook.book.confirm

import com.eldevan.databinding.TextState

data class WhatsNextListItem(
    val number: TextState,
    val text: TextState
)
