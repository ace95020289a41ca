/*
 * Immutable settings for a tip toggle: the on-state choice, its default state, messages, and
 * tip/total text pairs.
 */
package com.eldevan.air.book.models

data class TipToggleConfig(
    val onChoice: TipChoice,
    val isOnByDefault: Boolean,
    val message: String,
    val moreInfoMessage: String
) {
    data class TipChoice(val text: TipText, val userText: TipText?, val tipDescriptor: String)
    data class TipText(val tip: String, val total: String)
}
