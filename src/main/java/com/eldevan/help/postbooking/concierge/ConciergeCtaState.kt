/*
 * Holds whether the concierge CTA is shown and its click handler.
 */
package com.eldevan.help.postbooking.concierge

data class ConciergeCtaState(
    val isVisible: Boolean,
    val onConciergeCtaClicked: () -> Unit
)
