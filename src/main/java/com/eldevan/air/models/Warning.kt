/*
 * Pairs an icon and message with a Low or High level.
 */
package com.eldevan.air.models

import com.eldevan.hopper_ui.model.Icon

data class Warning(
    val icon: Icon,
    val warning: String,
    val level: Level
) {
    enum class Level {
        Low,
        High,
    }
}
