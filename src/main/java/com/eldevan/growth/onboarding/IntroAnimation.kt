/*
 * Intro screen content: a title, a subtitle, which animation to play, and optional raw JSON
 * tracking properties.
 */
package com.eldevan.growth.onboarding

import com.google.gson.JsonElement

data class IntroAnimation(
    val title: String,
    val subtitle: String,
    val animation: Animation,
    val trackingProperties: JsonElement?
) {
    enum class Animation {
        LOOTBOX
    }
}
