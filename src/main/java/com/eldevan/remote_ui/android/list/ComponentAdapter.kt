/*
 * Shows a list of ComponentContainer items in a RecyclerView through data binding, using each
 * item's component layout as its view type and giving every row a LayoutContext that marks it as
 * first or last. The diff callback matches rows by identity and compares their contents by
 * equality, so a container whose identity is kept but whose data changed is rebound in place
 * rather than replaced. componentContext and hasTrailingHairline are mutable and read only at bind
 * time, so changing them affects rows bound after the change.
 */
package com.eldevan.remote_ui.android.list

import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.databinding.recyclerview.DataBindingViewHolder
import com.eldevan.remote_ui.BR
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.layoutId
import com.eldevan.remote_ui.models.components.ComponentContainer

open class ComponentAdapter(
    private val dataBindingComponent: DataBindingComponent,
    var componentContext: ComponentContext,
    var hasTrailingHairline: Boolean = false
) : DataBindingAdapter<ComponentContainer, DataBindingComponent>(diffCallback, dataBindingComponent) {

    /**
     * Example: with 5 items and a trailing hairline the last component is at index 3, without it
     * at index 4; an empty list gives -1 or -2, which matches no position.
     */
    private fun getLastComponentIndex(): Int {
        // If we have an active hair line at the the bottom of this list we want to disregard that index
        return itemCount - (if (hasTrailingHairline) 2 else 1)
    }

    /**
     * If a hairline is the only item, the last index is -1, so position 0 is marked first but not
     * last; the hairline row itself is never marked last.
     */
    open fun getItemLayoutContext(position: Int): LayoutContext =
        LayoutContext(
            componentContext,
            isFirst = position == 0,
            isLast = position == getLastComponentIndex(),
            specializedRegistry = dataBindingComponent.remoteUiBindings.specializedRegistry
        )

    /**
     * Items whose components map to the same layout id share a view type and so can reuse each
     * other's view holders.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).component.layoutId()

    override fun onBindViewHolder(holder: DataBindingViewHolder<ComponentContainer>, position: Int) {
        // Inject the layout context for the item before the regular binding runs
        holder.binding.setVariable(BR.context, getItemLayoutContext(position))
        // The context variable is set before the base binding so that binding sees the context for
        // this position rather than one left from an earlier use of the holder.
        super.onBindViewHolder(holder, position)

        // The item view is tagged with the component identity
        holder.binding.executePendingBindings()
        // executePendingBindings applies the bindings now instead of on the next frame, so the
        // view is fully bound before it is tagged with the item's identity.
        holder.itemView.tag = getItem(position).identity
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ComponentContainer>() {

            override fun areItemsTheSame(oldItem: ComponentContainer, newItem: ComponentContainer): Boolean {
                return oldItem.identity == newItem.identity
            }

            override fun areContentsTheSame(oldItem: ComponentContainer, newItem: ComponentContainer): Boolean {
                return oldItem == newItem
            }
        }
    }
}
