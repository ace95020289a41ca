/*
 * Data binding adapters that fill a LinearLayout with one inflated row per support item or action.
 * Both follow the same steps. A null or empty list hides and empties the layout. A list whose hash
 * matches the stored tag leaves the layout as it is. Any other list rebuilds every row.
 */
package com.eldevan.air.pricefreeze.frozen

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.eldevan.air.pricefreeze.databinding.ViewPriceFreezeActionItemBinding
import com.eldevan.air.pricefreeze.databinding.ViewPriceFreezeSupportItemBinding

internal object Bindings {

    @BindingAdapter("items")
    @JvmStatic
    fun supportItems(view: LinearLayout, items: List<State.Loaded.Support.Item>?) {
        if (items.isNullOrEmpty()) {
            view.visibility = View.GONE
            // Null stores 0, and an empty list stores its own hash, which is 1 for a standard
            // list. Either way, the next non-empty list is compared against that stored value.
            view.tag = items?.hashCode() ?: 0
            view.removeAllViews()
        } else if (view.tag != items.hashCode()) {
            // The list hash is kept in the tag so the same items are not inflated twice
            view.removeAllViews()
            view.tag = items.hashCode()
            view.visibility = View.VISIBLE
            val inflater = LayoutInflater.from(view.context)
            items.forEach {
                // Each binding is attached to the layout as it is inflated, so the rows appear in
                // list order.
                ViewPriceFreezeSupportItemBinding.inflate(inflater, view, true).setItem(it)
            }
        }
    }

    /**
     * Follows the same steps as supportItems, but inflates one action row per entry.
     */
    @BindingAdapter("actions")
    @JvmStatic
    fun actions(view: LinearLayout, actions: List<State.Loaded.Action>?) {
        if (actions.isNullOrEmpty()) {
            view.visibility = View.GONE
            view.tag = actions?.hashCode() ?: 0
            view.removeAllViews()
        } else if (view.tag != actions.hashCode()) {
            view.removeAllViews()
            view.tag = actions.hashCode()
            view.visibility = View.VISIBLE
            val inflater = LayoutInflater.from(view.context)
            actions.forEach {
                ViewPriceFreezeActionItemBinding.inflate(inflater, view, true).setItem(it)
            }
        }
    }
}
