/*
 * Renders the map screen's footer across the full width, padded by the safe content insets and
 * bound to the shared remote UI bindings.
 */
package com.eldevan.remote_ui.android.views.activity

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldevan.remote_ui.android.views.component.FooterView
import com.eldevan.remote_ui.models.components.Screen

internal class FooterSection(
    private val content: Screen.Content.MapScreen,
    private val safeContentInsets: PaddingValues,
    private val bindingComponent: RemoteUiBindingComponent,
) {

    @Composable
    operator fun invoke() {
        FooterView(
            footer = content.footer,
            contentPadding = safeContentInsets,
            environment = bindingComponent.remoteUiBindings,
            modifier = Modifier.fillMaxWidth(1f)
        )
    }
}
