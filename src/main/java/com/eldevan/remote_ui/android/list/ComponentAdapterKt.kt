/*
 * Returns the RecyclerView's existing ComponentAdapter with its context and hairline flag updated,
 * or creates one and installs it as the adapter.
 */
@file:JvmName("ComponentAdapterKt")

package com.eldevan.remote_ui.android.list

import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.remote_ui.android.ComponentContext

fun RecyclerView.componentAdapter(
    dataBindingComponent: DataBindingComponent,
    context: ComponentContext,
    hasTrailingHairline: Boolean = false
): ComponentAdapter {
    // On reuse the given dataBindingComponent is ignored and nothing is rebound, so rows already
    // shown keep the old values until they are bound again.
    return (adapter as? ComponentAdapter)?.let { componentAdapter ->
        componentAdapter.componentContext = context
        componentAdapter.hasTrailingHairline = hasTrailingHairline
        componentAdapter
    }
        ?: ComponentAdapter(dataBindingComponent, context, hasTrailingHairline).also { adapter = it }
}
