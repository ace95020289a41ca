/*
 * Provides a specialized component for Compose previews, identified as "Preview" and not shown as
 * a card. build reads a color string from the JSON data under COLOR_KEY. It draws a 48 dp
 * rectangle in that color with fixed label text.
 */
package com.eldevan.remote_ui.android.views.component

import android.annotation.SuppressLint

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.remote_ui.android.getRemoteUiComposeColor
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedComponent
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment

/**
 * Test component to be shown on Compose Preview
 */
internal object PreviewSpecializedComponent : RemoteUISpecializedComponent {
    override val id: String
        get() = "Preview"

    override val isCard: Boolean
        get() = false

    @SuppressLint("ComposableNaming")
    @Composable
    override fun build(
        gson: Gson,
        data: JsonObject,
        modifier: Modifier,
        environment: RemoteUIEnvironment
    ) {
        // The data must hold a string primitive under COLOR_KEY. If the key is missing,
        // getAsJsonPrimitive returns null and reading asString fails.
        val color = data.getAsJsonPrimitive(COLOR_KEY).asString
        // The caller's modifier comes first, so the fixed 48 dp height and background are added
        // after any settings it already carries.
        Box(
            modifier = modifier
                .height(48.dp)
                .background(color = getRemoteUiComposeColor(color), shape = RectangleShape),
            contentAlignment = Alignment.TopStart
        ) {
            Text("Preview Specialized component")
        }
    }

    /**
     * Key in the data object whose string value gives the preview's background color.
     */
    const val COLOR_KEY = "color"
}
