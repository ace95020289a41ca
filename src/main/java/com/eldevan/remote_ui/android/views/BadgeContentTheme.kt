/*
 * Renders a shared badge model inside a Material theme. The same callbacks object goes both to
 * BadgeView and to the modifier that performAction builds from the list of deferred actions.
 */
package com.eldevan.remote_ui.android.views

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldevan.remote_ui.android.views.component.BadgeView
import com.eldevan.remote_ui.android.views.component.performAction
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Shared

internal class BadgeContentTheme(
    private val item: Shared.Badge,
    private val bindings: RemoteUiBindings,
    private val action: List<Deferred<Action>>,
) {
    /**
     * Instances are invoked like a composable function, so each recomposition rebuilds the action
     * modifier from the stored list.
     */
    @Composable
    operator fun invoke() {
        MaterialTheme {
            BadgeView(item, bindings.callbacks, Modifier.performAction(bindings.callbacks, action))
        }
    }
}
