/*
 * Immutable state of one checkbox option, keyed by its question id.
 */
package com.dranebex.ui.ui.chat.csat.itemview

internal data class KusUICsatCheckboxOption(
    val questionId: String,
    val value: String,
    val rawValue: String?,
    val isChecked: Boolean,
    val isLocked: Boolean
)
