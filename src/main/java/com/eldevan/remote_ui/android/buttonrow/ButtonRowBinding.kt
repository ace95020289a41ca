package com.eldevan.remote_ui.android.buttonrow

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider
import com.eldevan.remote_ui.databinding.ItemTileButtonBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

/**
 * Fills a LinearLayout with one tile per button of the row, bound as ButtonRowAdapter binds them
 * in a RecyclerView. The tiles are inflated again on every bind, so the layout always mirrors the
 * row's current buttons.
 */
object ButtonRowBinding {

    fun bind(
        container: LinearLayout,
        buttonRow: GenericComponentContainer<Component.Primary.ButtonRow>,
        dataBindingComponent: DataBindingComponent,
        callbacks: RemoteUiCallbackProvider
    ) {
        container.removeAllViews()
        val inflater = LayoutInflater.from(container.context)
        buttonRow.component.buttons.forEach { button ->
            val binding = ItemTileButtonBinding.inflate(inflater, container, true, dataBindingComponent)
            TileButtonBinding.bind(binding, buttonRow, button, callbacks)
        }
    }
}
