/*
 * Pairs banner text and a severity level with an optional detailed announcement.
 */
package com.eldevan.air.models.shopping

data class Banner(
    val level: Level,

    val text: String,

    val detail: Announcement?
) {
    enum class Level {
        Normal,
        Warning,
    }
}
