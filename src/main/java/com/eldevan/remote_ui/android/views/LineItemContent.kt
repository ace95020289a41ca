/*
 * Renders a line item in one of two modes, chosen by which public constructor is used. The
 * container form is drawn through Content(). The shared-value form is drawn by invoking the object
 * as a composable function. Both forms wrap LineItemView in MaterialTheme with the same bindings.
 */
package com.eldevan.remote_ui.android.views

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.views.component.LineItemView
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer
import com.eldevan.remote_ui.models.components.Shared

/**
 * Renders a LineItem component inside MaterialTheme with the given bindings and layout context.
 * Built from a shared line item instead, it renders that value through invoke().
 */
@Suppress("FunctionName")
internal class LineItemContent private constructor(
    private val item: GenericComponentContainer<Component.Primary.LineItem>?,
    private val value: Shared.LineItem?,
    private val bindings: RemoteUiBindings,
    private val context: LayoutContext?,
) : @Composable () -> Unit {

    constructor(
        item: GenericComponentContainer<Component.Primary.LineItem>,
        bindings: RemoteUiBindings,
        context: LayoutContext,
    ) : this(item, null, bindings, context)

    constructor(item: Shared.LineItem, bindings: RemoteUiBindings) : this(null, item, bindings, null)

    @Composable
    fun Content() {
        MaterialTheme {
            // Content() relies on item and context, which only the container constructor sets; on
            // the other form the !! throws.
            LineItemView(item = item!!, environment = bindings, context = context!!)
        }
    }

    @Composable
    override fun invoke() {
        MaterialTheme {
            // invoke() needs value, which only the shared-value constructor sets.
            LineItemView(item = value!!, environment = bindings)
        }
    }
}
