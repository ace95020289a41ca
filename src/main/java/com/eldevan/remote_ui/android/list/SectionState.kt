package com.eldevan.remote_ui.android.list

import com.google.gson.JsonObject
import com.eldevan.remote_ui.models.components.Screen

/**
 * Helper that stores everything needed to render a section state: section, current state, if it's the last one
 */
data class SectionState(val section: Screen.Section, val state: JsonObject, val isLast: Boolean)
