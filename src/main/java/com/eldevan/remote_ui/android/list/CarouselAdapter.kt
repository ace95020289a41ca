/*
 * Binds component containers as carousel items, giving each a computed width and splitting the
 * configured spacing between neighbours. Each bind sets a layout context that tells the item
 * whether it is first or last, lets the base adapter bind the item, then resizes the item view and
 * flushes pending bindings. updateValues swaps in a new context, width and spacing and reports
 * whether a full rebind is needed. The view type comes from the component's layout id, and diffing
 * matches items by identity.
 */
package com.eldevan.remote_ui.android.list

import android.content.res.Resources
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.androidktx.dpToPx
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.databinding.recyclerview.DataBindingViewHolder
import com.eldevan.remote_ui.BR
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.layoutId
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.remote_ui.models.components.SizeUnit

internal class CarouselAdapter(
    private val dataBindingComponent: DataBindingComponent,
    private var componentContext: ComponentContext,
    private var itemWidth: Component.Carousel.Length,
    private var betweenItemsSpacing: Int
) : DataBindingAdapter<ComponentContainer, DataBindingComponent>(diffCallback, dataBindingComponent) {

    private val lastIndex: Int
        get() = itemCount - 1

    override fun onBindViewHolder(holder: DataBindingViewHolder<ComponentContainer>, position: Int) {
        // The first and last flags come from the position: with 3 items, position 0 is first and
        // position 2 (lastIndex) is last, and a single item is both.
        holder.binding.setVariable(BR.context, LayoutContext(componentContext, position == 0, position == lastIndex, dataBindingComponent.remoteUiBindings.specializedRegistry))

        super.onBindViewHolder(holder, position)

        // Size and margins are set again on every bind because a recycled view keeps the layout
        // params of the item it showed before.
        holder.itemView.updateLayoutParams<ViewGroup.LayoutParams> {
            width = computeItemWidth()
            height = ViewGroup.LayoutParams.WRAP_CONTENT

            (this as? ViewGroup.MarginLayoutParams)?.apply {
                // Each gap is split between the two items beside it: spacing 16 gives item 0 an
                // end margin of 8 and item 1 a start margin of 8, while the outer edges get 0; odd
                // spacing truncates, so 15 gives 7 + 7.
                val halfSpace = betweenItemsSpacing.div(2)
                marginStart = if (position == 0) 0 else halfSpace
                marginEnd = if (position == lastIndex) 0 else halfSpace
            }
        }

        // Applies the bindings now rather than on the next frame, so the resized view is drawn
        // with its new content.
        holder.binding.executePendingBindings()
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).component.layoutId()
    }

    /**
     * @return `true` if adapter is dirty and requires a full rebind
     */
    fun updateValues(context: ComponentContext, width: Component.Carousel.Length, spacing: Int): Boolean {
        // Returns false only when all three values are equal; any difference stores the new values
        // and returns true.
        return if (context == componentContext && width == itemWidth && spacing == betweenItemsSpacing) {
            false
        } else {
            componentContext = context
            itemWidth = width
            betweenItemsSpacing = spacing
            true
        }
    }

    /**
     * With Percent, the value multiplies the full screen width from the system resources, not the
     * parent's width, so 0.5 on a 1080 px screen gives 540 px; with Point or no unit, the value is
     * treated as dp and converted to pixels.
     */
    private fun computeItemWidth(): Int {
        val value = itemWidth.value
        return when (itemWidth.unit) {
            SizeUnit.Percent -> {
                val displayMetrics = Resources.getSystem().displayMetrics
                (displayMetrics.widthPixels * value).toInt()
            }
            SizeUnit.Point,
            null -> {
                (value.toFloat().dpToPx().toInt())
            }
        }
    }

    companion object {
        /**
         * Items with equal identity count as the same item, and data class equality decides
         * whether that item needs a rebind.
         */
        val diffCallback: DiffUtil.ItemCallback<ComponentContainer> = object : DiffUtil.ItemCallback<ComponentContainer>() {
            override fun areItemsTheSame(oldItem: ComponentContainer, newItem: ComponentContainer): Boolean {
                return oldItem.identity == newItem.identity
            }

            override fun areContentsTheSame(oldItem: ComponentContainer, newItem: ComponentContainer): Boolean {
                return oldItem == newItem
            }

        }
    }

}
