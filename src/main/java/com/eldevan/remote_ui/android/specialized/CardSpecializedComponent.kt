/*
 * Draws a 48dp-high box filled with the colour named by the data's "color" entry, with a line of
 * text showing the isCard flag, aligned to the start and centred vertically.
 */
package com.eldevan.remote_ui.android.specialized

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
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment

class CardSpecializedComponent(override val isCard: Boolean) : RemoteUISpecializedComponent {

    /**
     * The id embeds isCard, so a true and a false instance report different ids.
     */
    override val id = "NotCardSpecializedComponent-$isCard"

    val colorKey = "color"
    @SuppressLint("ComposableNaming")
    @Composable
    override fun build(
        gson: Gson,
        data: JsonObject,
        modifier: Modifier,
        environment: RemoteUIEnvironment
    ) {

        // Requires data to hold a "color" primitive readable as a string; that string is what
        // getRemoteUiComposeColor resolves.
        val color = data.getAsJsonPrimitive(colorKey).asString

        Box(modifier = modifier
            .height(48.dp)
            .background(getRemoteUiComposeColor(color), RectangleShape),
            contentAlignment = Alignment.CenterStart) {

            Text("Preview Specialized component - isCard = $isCard")
        }
    }
}
