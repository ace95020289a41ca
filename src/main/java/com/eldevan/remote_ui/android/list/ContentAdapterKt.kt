/*
 * Returns the RecyclerView's existing ContentAdapter with its rowOnClick replaced, or creates one
 * and installs it as the adapter.
 */
@file:JvmName("ContentAdapterKt")

package com.eldevan.remote_ui.android.list

import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action

fun RecyclerView.rowContentAdapter(
    dataBindingComponent: DataBindingComponent,
    list: List<Deferred<Action>>?
): ContentAdapter {
    // On reuse the given dataBindingComponent is ignored and no rebind is started, so visible rows
    // keep the old click list until they are bound again.
    return (adapter as? ContentAdapter)?.let { componentAdapter ->
        componentAdapter.rowOnClick = list
        componentAdapter
    }
        ?: ContentAdapter(list, dataBindingComponent).also { adapter = it }
}
