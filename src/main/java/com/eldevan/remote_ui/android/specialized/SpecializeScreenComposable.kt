package com.eldevan.remote_ui.android.specialized

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.gson.Gson
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.models.components.Screen

/**
 * Draws a specialized screen from the registry: the entry whose id matches builds it from the
 * screen's JSON value. An id that no entry registers draws nothing.
 */
@Composable
fun SpecializeScreenComposable(
    screen: Screen.Content.Specialize,
    callbackProvider: RemoteUiCallbackProvider,
    gson: Gson,
    coordinator: FlowCoordinator,
    modifier: Modifier = Modifier,
    registry: SpecializedRegistry,
) {
    registry.specializedScreens
        .firstOrNull { it.id == screen.id }
        ?.build(gson, screen.value, callbackProvider, coordinator, modifier)
}
