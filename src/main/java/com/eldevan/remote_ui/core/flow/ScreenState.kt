/*
 * Pairs a screen with its JSON state, with data-class equality and copy.
 */
package com.eldevan.remote_ui.core.flow

import com.google.gson.JsonObject
import com.eldevan.remote_ui.models.components.Screen

data class ScreenState(
    val screen: Screen,
    val state: JsonObject
)
