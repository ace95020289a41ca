/*
 * Shows the tile buttons of a button row in a RecyclerView through data binding. The companion's
 * diff callback lets the base adapter match old and new items. Each bind passes the button to
 * TileButtonBinding together with the row's container and callbacks, then sets the item's width,
 * height and margins. The RecyclerView extension either reuses the ButtonRowAdapter already
 * attached, updating its mutable container, context and margins in place, or creates a new adapter
 * and attaches it.
 */
package com.eldevan.remote_ui.android.buttonrow

import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.androidktx.updateMarginsRelative
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.databinding.recyclerview.DataBindingViewHolder
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.databinding.ItemTileButtonBinding
import com.eldevan.remote_ui.models.components.Component.Primary
import com.eldevan.remote_ui.models.components.Component.Primary.ButtonRow.TileButton
import com.eldevan.remote_ui.models.components.GenericComponentContainer

class ButtonRowAdapter(
    private val dataBindingComponent: DataBindingComponent,
    var container: GenericComponentContainer<Primary.ButtonRow>,
    var componentContext: ComponentContext,
    var itemMargins: Int,
    var rowMargins: Int? = null,
) : DataBindingAdapter<TileButton, DataBindingComponent>(
    diffCallback = diffCallback,
    dataBindingComponent = dataBindingComponent
) {
    companion object {

        const val DEFAULT_SPACE_ITEM = 8

        val diffCallback = object : DiffUtil.ItemCallback<TileButton>() {
            override fun areItemsTheSame(
                oldItem: TileButton,
                newItem: TileButton
            ): Boolean {
                // Item identity rests on hashCode alone, so two buttons whose hashes match count
                // as the same item and then go on to the contents check.
                return oldItem.hashCode() == newItem.hashCode()
            }

            override fun areContentsTheSame(
                oldItem: TileButton,
                newItem: TileButton
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Every position returns the same layout resource as its type, so all holders share one view
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_tile_button
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<TileButton>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Bind data
        val binding: ItemTileButtonBinding = holder.binding as ItemTileButtonBinding
        val tileButton: TileButton = getItem(position)
        TileButtonBinding.bind(binding, container, tileButton, dataBindingComponent.remoteUiBindings.callbacks)

        // Update Layout params
        val defaultWidth = binding.text.resources.getDimension(R.dimen.tile_button_width_many_items)
        holder.itemView.run {
            val updatedLayoutParams: ViewGroup.LayoutParams =
                (layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams"))
                    .apply {
                        width = defaultWidth.toInt()
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
            this.layoutParams = updatedLayoutParams
        }

        // The vertical margin falls back in order: rowMargins, then the top margin already on the
        // item's layout params, then 0; for example, null rowMargins and an existing top margin of
        // 12 give 12 on both top and bottom.
        val topBottomMargins = rowMargins
            ?: (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
            ?: 0
        holder.itemView.updateMarginsRelative(
            start = itemMargins,
            end = itemMargins,
            top = topBottomMargins,
            bottom = topBottomMargins
        )
    }
}


/**
 * An existing ButtonRowAdapter is reused, and only its container, context and margins are updated.
 * dataBindingComponent keeps its value from creation. New margins apply only to holders
 * bound after the update.
 */
fun RecyclerView.buttonRowAdapter(
    dataBindingComponent: DataBindingComponent,
    container: GenericComponentContainer<Primary.ButtonRow>,
    context: ComponentContext,
    itemMargins: Int,
    rowMargins: Int? = null,
): ButtonRowAdapter {
    // With the item animator removed, changes from notifyDataSetChanged appear without animation.
    itemAnimator = null
    return (adapter as? ButtonRowAdapter)?.also {
        // A full rebind happens only when a different container instance is passed; the same
        // instance with changed contents is not rebound here.
        if (it.container !== container) {
            it.container = container
            it.notifyDataSetChanged()
        }
        it.componentContext = context
        it.itemMargins = itemMargins
        it.rowMargins = rowMargins
    } ?: run {
        ButtonRowAdapter(
            dataBindingComponent = dataBindingComponent,
            container = container,
            componentContext = context,
            itemMargins = itemMargins,
            rowMargins = rowMargins
        )
            .also { adapter = it }
    }
}
