/*
 * Shows Content items in a RecyclerView through data binding, mapping each Content subtype to its
 * own row layout and giving every bound row the same list of deferred row-click actions. The diff
 * callback matches items by class name and hash code but never reports equal contents, so every
 * matched item is rebound on each list update. Equality between two adapters depends only on their
 * rowOnClick list.
 */
package com.eldevan.remote_ui.android.list

import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.databinding.recyclerview.DataBindingViewHolder
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Content

class ContentAdapter(
    var rowOnClick: List<Deferred<Action>>?,
    dataBindingComponent: DataBindingComponent
) : DataBindingAdapter<Content, DataBindingComponent>(diffCallback, dataBindingComponent) {

    /**
     * Only rowOnClick is compared: the items and the binding component are ignored, so two
     * adapters showing different content but sharing equal click lists are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContentAdapter) return false

        if (rowOnClick != other.rowOnClick) return false

        return true
    }

    override fun hashCode(): Int {
        return rowOnClick?.hashCode() ?: 0
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Content>() {

            // Example: a Text item whose hash code is 42 gets the identifier "Text/42"; two items
            // of the same class with equal hash codes count as the same item.
            private fun getIdentifier(content: Content): String = "${content.javaClass.simpleName}/${content.hashCode()}"

            override fun areItemsTheSame(oldItem: Content, newItem: Content): Boolean {
                return getIdentifier(oldItem) == getIdentifier(newItem)
            }

            override fun areContentsTheSame(oldItem: Content, newItem: Content): Boolean {
                // Contents are always treated as changed so that items are fully rebound.
                return false
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The returned layout resource id is also the view type, so each subtype keeps its own
        // pool of view holders.
        return when (item) {
            is Content.Text -> R.layout.item_content_text
            is Content.LineItem -> R.layout.item_content_lineitem_compose
            is Content.Hairline -> R.layout.item_content_hairline
            is Content.Button -> R.layout.item_content_button_compose
            is Content.TopIllustration -> R.layout.item_content_top_illustration_compose
            is Content.BulletItem -> R.layout.item_content_bulletitem_compose
            is Content.Badge -> R.layout.item_content_badge_compose
            is Content.Lottie -> R.layout.item_content_lottie
        }
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<Content>, position: Int) {
        // rowOnClick is read here at bind time, so replacing the list affects only rows bound
        // afterwards; executePendingBindings then applies it at once.
        super.onBindViewHolder(holder, position)
        // The row click actions are passed to the binding through its variable id
        holder.binding.setVariable(1, rowOnClick)
        holder.binding.executePendingBindings()
    }
}
