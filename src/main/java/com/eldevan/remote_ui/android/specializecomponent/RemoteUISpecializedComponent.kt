/*
 * Contract for a natively rendered component that is chosen by id and built in Compose from a raw
 * JSON object.
 */
package com.eldevan.remote_ui.android.specializecomponent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider

interface RemoteUISpecializedComponent {

    /**
     * Compared with the incoming item's id to pick the builder.
     */
    val id: String

    @Composable
    fun build(gson: Gson, json: JsonObject, callbacks: RemoteUiCallbackProvider, modifier: Modifier)
}
