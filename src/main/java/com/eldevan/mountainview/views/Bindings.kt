@file:JvmName("Bindings")

package com.eldevan.mountainview.views

import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.eldevan.mountainview.core.R

@BindingAdapter("hodel:itemizedItems")
fun itemizedItems(layout: LinearLayout, list: List<ItemizedItem>?) {
    // The tag holds the hash of the last bound list, so an unchanged list is not inflated again
    if (layout.tag == list.hashCode()) {
        return
    }

    layout.removeAllViews()
    // A null list hashes to 0, so binding null clears the rows once and later null binds are
    // skipped.
    layout.tag = list.hashCode()

    list?.forEach {
        // Attaching to the parent adds each row to the layout in list order.
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(layout.context), R.layout.view_itemized_item, layout, true, null)
            .apply {
                // 59 is the generated binding variable id for the item
                setVariable(59, it)
                executePendingBindings()
            }
    }
}

/**
 * One view_detailed_itemized_item row per item, rebuilt only when the list changes.
 */
fun items(layout: LinearLayout, items: List<DetailedItemizedItem>?) {
    if (layout.tag == items.hashCode()) {
        return
    }
    layout.removeAllViews()
    layout.tag = items.hashCode()
    items?.forEach {
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(layout.context), R.layout.view_detailed_itemized_item, layout, true, null)
            .apply {
                setVariable(com.eldevan.mountainview.core.BR.item, it)
                executePendingBindings()
            }
    }
}
