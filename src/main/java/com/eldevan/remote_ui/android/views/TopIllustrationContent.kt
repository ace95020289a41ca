/*
 * Renders an optional top illustration through TopIllustrationView and wires its click handler to
 * a TopIllustrationClickAction built from the same action list and bindings.
 */
package com.eldevan.remote_ui.android.views

import androidx.compose.runtime.Composable
import com.eldevan.remote_ui.android.views.component.TopIllustrationView
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Content

class TopIllustrationContent(
    private val item: Content.TopIllustration?,
    private val action: List<Deferred<Action>>?,
    private val bindings: RemoteUiBindings,
) {
    @Composable
    operator fun invoke() {

        // A null illustration emits nothing at all, while a null action still renders the view,
        // with a click handler that does nothing when tapped.
        item?.let { illustration ->
            TopIllustrationView(
                item = illustration,
                onClick = TopIllustrationClickAction(
                    action = action,
                    bindings = bindings,
                )
            )
        }
    }
}
