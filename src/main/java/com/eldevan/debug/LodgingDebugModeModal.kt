/*
 * Composable that takes a JSON object and click callback, emitting no UI and never invoking the
 * callback.
 */
package com.eldevan.debug

import androidx.compose.runtime.Composable

import com.google.gson.JsonObject

@Composable
public fun LodgingDebugModeModal(debugProperties: JsonObject, onClick: () -> Unit) {
}
