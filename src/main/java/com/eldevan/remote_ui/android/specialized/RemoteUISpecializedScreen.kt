/*
 * Contract for a whole composable screen with a string id, drawn from Gson, its JSON data, a
 * callback provider, a flow coordinator and a modifier, without the environment that components
 * receive.
 */
package com.eldevan.remote_ui.android.specialized

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider
import com.eldevan.remote_ui.core.flow.FlowCoordinator

interface RemoteUISpecializedScreen {

    val id: String

    @SuppressLint("ComposableNaming")
    @Composable
    fun build(
        gson: Gson,
        data: JsonObject,
        callbackProvider: RemoteUiCallbackProvider,
        flowCoordinator: FlowCoordinator,
        modifier: Modifier
    )
}
