/*
 * Wraps remote UI components in data-binding view holders and gives each one a layout context that
 * marks whether it is the first or last item. Each item is then forced to wrap-content size and
 * given symmetric margins. Item view types come from each component's layout id, and list diffing
 * matches items by identity and compares their contents by equality.
 */
package com.eldevan.remote_ui.android.list

import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.androidktx.updateMarginsRelative
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.databinding.recyclerview.DataBindingViewHolder
import com.eldevan.remote_ui.BR
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.layoutId
import com.eldevan.remote_ui.models.components.ComponentContainer

/**
 * Recycler adapter that wraps components in [DataBindingViewHolder]s.
 * Binds layout context to each view-holder.
 */
class WrapComponentAdapter(
    private val dataBindingComponent: DataBindingComponent,
    var componentContext: ComponentContext,
    var itemMargins: Int,
    var rowMargins: Int? = null
) : DataBindingAdapter<ComponentContainer, DataBindingComponent>(diffCallback = diffCallback, dataBindingComponent = dataBindingComponent) {

    /**
     * Recomputed from the current item count on each access, so an empty list gives -1 and no
     * position matches it.
     */
    private val lastComponentIndex: Int
        get() = itemCount - 1

    override fun onBindViewHolder(holder: DataBindingViewHolder<ComponentContainer>, position: Int) {
        // The context variable is set before the base bind, so the item's bindings see the current
        // first and last flags.
        holder.binding.setVariable(
                BR.context,
                LayoutContext(
                        context = componentContext,
                        isFirst = position == 0,
                        isLast = position == lastComponentIndex,
                        specializedRegistry = dataBindingComponent.remoteUiBindings.specializedRegistry
                )
        )
        super.onBindViewHolder(holder, position)
        holder.itemView.layoutParams.apply {
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            holder.itemView.layoutParams = this
        }
        // The vertical margin is rowMargins when set, else the view's existing top margin, else 0.
        // For example, with rowMargins null and a top margin of 4, both top and bottom become 4.
        val margin = rowMargins ?: (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        holder.itemView.updateMarginsRelative(itemMargins, margin, itemMargins, margin)

        // Runs the pending bindings now instead of on the next frame, so the view is fully bound
        // when this method returns.
        holder.binding.executePendingBindings()
    }

    override fun getItemViewType(position: Int): Int = getItem(position).component.layoutId()

    companion object {
        const val DEFAULT_SPACE_ITEM = 8
        const val DEFAULT_SPACE_ROW = 8

        val diffCallback = object : DiffUtil.ItemCallback<ComponentContainer>() {
            // Items with the same identity count as the same item, so changed contents lead to a
            // rebind rather than a replacement.
            override fun areItemsTheSame(oldItem: ComponentContainer, newItem: ComponentContainer): Boolean = oldItem.identity == newItem.identity

            override fun areContentsTheSame(oldItem: ComponentContainer, newItem: ComponentContainer): Boolean = oldItem == newItem
        }
    }
}
