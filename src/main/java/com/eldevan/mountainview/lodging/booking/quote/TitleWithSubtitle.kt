/*
 * Pairs two read-only strings, title and subtitle, in a value compared by content.
 */
package com.eldevan.mountainview.lodging.booking.quote

data class TitleWithSubtitle(
    val title: String,
    val subtitle: String,
)
