/*
 * Gson fills this payload for the haptic action, naming the HapticType to play.
 */
package com.eldevan.growth.common.views.remoteui

data class PlayHapticActionData(
    val hapticType: HapticType
)
