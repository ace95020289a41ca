/*
 * Describes one tip button, with flags for selection and enabling and a click handler.
 */
package com.eldevan.help.views.postbooking

data class PostBookingTipButton(
    val id: String,
    val title: String,
    val isSelected: Boolean,
    val enabled: Boolean,
    val onClick: () -> Unit
)
