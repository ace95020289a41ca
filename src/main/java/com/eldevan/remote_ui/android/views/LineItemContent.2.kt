package com.eldevan.remote_ui.android.views

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.eldevan.remote_ui.android.views.component.LineItemView
import com.eldevan.remote_ui.models.components.Shared

@Suppress("FunctionName")
internal class LineItemContent(private val item: Shared.LineItem, private val bindings: RemoteUiBindings) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        MaterialTheme {
            LineItemView(value = item, bindings = bindings)
        }
    }
}
