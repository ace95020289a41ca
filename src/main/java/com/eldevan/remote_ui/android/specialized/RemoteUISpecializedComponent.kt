/*
 * Contract for a composable component with a string id and an isCard flag, drawn from Gson, its
 * JSON data, a modifier and a RemoteUIEnvironment.
 */
package com.eldevan.remote_ui.android.specialized

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment

interface RemoteUISpecializedComponent {

    val id: String

    val isCard: Boolean

    @SuppressLint("ComposableNaming")
    @Composable
    fun build(
        gson: Gson,
        data: JsonObject,
        modifier: Modifier,
        environment: RemoteUIEnvironment
    )
}
