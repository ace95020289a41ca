@file:JvmName("WrapComponentAdapterKt")

package com.eldevan.remote_ui.android.list

import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayout
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer

/**
 * Bind to this recyclerview a [WrapComponentAdapter] and disable the list [RecyclerView.getItemAnimator].
 * An existing [WrapComponentAdapter] is reused and updated with the given values.
 *
 * @param dataBindingComponent which will be injected to render item in the list
 * @param context which will be propagate to each item using [LayoutContext]
 * @param itemMargins which will be set as margin start and end for each item
 * @param rowMargins which will be set as margin top and bottom for each row
 */
fun RecyclerView.wrapComponentAdapter(
    dataBindingComponent: DataBindingComponent,
    context: ComponentContext,
    itemMargins: Int,
    rowMargins: Int? = null
): WrapComponentAdapter {
    itemAnimator = null
    (adapter as? WrapComponentAdapter)?.apply {
        componentContext = context
        // The labels are needed because the parameters shadow these properties.
        this@apply.itemMargins = itemMargins
        this@apply.rowMargins = rowMargins
    } ?: run {
        adapter = WrapComponentAdapter(
            dataBindingComponent = dataBindingComponent,
            componentContext = context,
            itemMargins = itemMargins,
            rowMargins = rowMargins
        )
    }
    // Both branches leave a WrapComponentAdapter here, so this cast holds.
    return adapter as WrapComponentAdapter
}

/**
 * Fill this flexbox with the views of [items], created and bound by a [WrapComponentAdapter].
 * Any previous child view is removed.
 *
 * @param dataBindingComponent which will be injected to render item in the list
 * @param context which will be propagate to each item using [LayoutContext]
 * @param itemMargins which will be set as margin start and end for each item
 * @param rowMargins which will be set as margin top and bottom for each row
 * @param items the components to render
 */
@Suppress("UNCHECKED_CAST")
fun FlexboxLayout.setupForList(
    dataBindingComponent: DataBindingComponent,
    context: ComponentContext,
    itemMargins: Int,
    rowMargins: Int? = null,
    items: List<ExpressibleComponentContainer>
) {
    // Repeated calls replace the children instead of adding more.
    removeAllViews()
    val adapter = WrapComponentAdapter(
        dataBindingComponent = dataBindingComponent,
        componentContext = context,
        itemMargins = itemMargins,
        rowMargins = rowMargins
    )
    // The loop reads items back by position, so the list must be submitted before it.
    adapter.submitList(items as List<ComponentContainer>)
    for (position in items.indices) {
        // One holder per item, never recycled, because no RecyclerView is involved.
        val holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position))
        adapter.onBindViewHolder(holder, position)
        addView(holder.itemView)
    }
}
