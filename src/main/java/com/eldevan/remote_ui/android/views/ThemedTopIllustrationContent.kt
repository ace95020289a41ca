/*
 * Wraps TopIllustrationContent in an argument-less MaterialTheme. The nullable illustration and
 * action list are passed through untouched, leaving null handling to the inner composable, which
 * emits nothing for a null illustration.
 */
package com.eldevan.remote_ui.android.views

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Content

class ThemedTopIllustrationContent(
    private val item: Content.TopIllustration?,
    private val action: List<Deferred<Action>>?,
    private val bindings: RemoteUiBindings
) {

    @Composable
    operator fun invoke() {
        MaterialTheme {

            TopIllustrationContent(
                item = item,
                action = action,
                bindings = bindings,
            ).invoke()
        }
    }
}
