/*
 * A timeline entry holding title and body text, tagged with one severity level.
 */
package com.eldevan.air.models.prediction

data class TimelineItem(val level: Level, val title: String, val body: String) {
    enum class Level {
        Normal, Warning, Danger
    }

}
