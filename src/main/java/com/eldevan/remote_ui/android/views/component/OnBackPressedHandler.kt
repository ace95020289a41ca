/*
 * Registers a back-press handler for a remote UI screen. It picks the actions to run from the
 * navigation bar's left item when that item resolves to actions. Otherwise it falls back to
 * Dismiss or Pop, chosen by how the screen was presented. lookupAction supplies the left item's
 * actions, and the chosen list is passed to the callback provider when back is pressed.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider
import com.eldevan.remote_ui.android.views.migrate
import com.eldevan.remote_ui.core.navigation.Presentation
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Screen

/**
 * For back navigation Left is used if available.
 * If not presentation is used (Dismiss or Pop accordingly)
 */
@Composable
internal fun OnBackPressedHandler(
    callbacks: RemoteUiCallbackProvider,
    navigation: Screen.Navigation?,
    presentation: Presentation
) {
    // This is null when there is no navigation, no left item, or the left item is a Layout.
    val backAction = navigation?.left?.migrate()?.lookupAction()
    val fallbackAction = remember(presentation) {
        {
            val action = when (presentation) {
                Presentation.Present -> Action.Dismiss
                Presentation.Push -> Action.Pop
            }
            listOf(Deferred.Value(action))
        }
    }
    // For example, a pushed screen with no left item runs a single-element list holding Pop.
    val actions = backAction ?: fallbackAction()
    // The handler is rebuilt only when the callbacks or the resolved action list change.
    val onBackPressed = remember(callbacks, actions) {
        {
            callbacks.perform(actions, null)
            Unit
        }
    }
    com.eldevan.mountainview.composable.OnBackPressedHandler(onBackPressed)
}

/**
 * Only TitleItem and ImageItem carry actions, so a Layout yields null and sends the caller to its
 * fallback.
 */
fun Screen.Navigation.Item.lookupAction(): List<Deferred<Action>>? = when (this) {
    is Screen.Navigation.Item.TitleItem -> action
    is Screen.Navigation.Item.ImageItem -> action
    is Screen.Navigation.Item.Layout -> null
}
