/*
 * Holds the title and body text of an announcement banner.
 */
package com.eldevan.mountainview.lodging.lodging.model

data class AnnouncementBanner(
    val title: String,
    val body: String
)
