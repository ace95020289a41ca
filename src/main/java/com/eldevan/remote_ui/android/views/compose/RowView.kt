/*
 * Hosts a data-bound Android row layout inside Compose. The factory inflates ItemRowComposeBinding
 * with the supplied DataBindingComponent, and update writes the row container and its
 * LayoutContext into the binding's variables.
 */
package com.eldevan.remote_ui.android.views.compose

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingComponent

import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.databinding.ItemRowComposeBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

@Composable
fun RowView(
    item: GenericComponentContainer<Component.Row>,
    dataBindingComponent: DataBindingComponent,
    context: LayoutContext,
    modifier: Modifier = Modifier
) {
    DataBindingAndroidView(
        factory = { layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean ->
            ItemRowComposeBinding.inflate(layoutInflater, parent, attachToParent, dataBindingComponent)
        },
        modifier = modifier,
        update = {
            it.item = item
            it.context = context
        }
    )
}
