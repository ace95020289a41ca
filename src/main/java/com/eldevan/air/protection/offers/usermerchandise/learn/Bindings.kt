/*
 * Two data binding adapters, numberedItems and instructions, fill a LinearLayout with one inflated
 * row per list element. Each one stores the list's hash in the layout tag and rebuilds the rows
 * only when that hash changes. A null or empty list hides and clears the layout.
 */
package com.eldevan.air.protection.offers.usermerchandise.learn

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.eldevan.air.protection.databinding.ItemInstructionsBinding
import com.eldevan.air.protection.databinding.ItemNumberedTextBinding
import com.eldevan.mountainview.core.BR
import kotlin.jvm.JvmStatic

object Bindings {

    @JvmStatic
    @BindingAdapter("numberedItems")
    fun numberedItems(layout: LinearLayout, items: List<NumberedText>?) {
        // Null and empty lists are handled alike. The tag becomes 0 for null (Kotlin's nullable
        // hashCode) or 1 for an empty list, and the next call compares against that value.
        if (items.isNullOrEmpty()) {
            layout.isVisible = false
            layout.tag = items.hashCode()
            layout.removeAllViews()
            return
        }
        // List.hashCode is computed from the elements, so a new list whose elements hash the same
        // keeps the current rows.
        if (layout.tag != items.hashCode()) {
            layout.removeAllViews()
            // Update the tag
            layout.tag = items.hashCode()
            layout.isVisible = true
            // Do a one time only view creation
            val inflater = LayoutInflater.from(layout.context)
            items.forEach { item ->
                val binder = ItemNumberedTextBinding.inflate(inflater, layout, true)
                binder.setVariable(BR.item, item)
                binder.executePendingBindings()
            }
        }
    }

    @JvmStatic
    @BindingAdapter("instructions")
    fun instructions(layout: LinearLayout, items: List<Instructions>?) {
        // This uses the same empty handling and hash-tag check as numberedItems, but with
        // instruction rows.
        if (items.isNullOrEmpty()) {
            layout.isVisible = false
            layout.tag = items.hashCode()
            layout.removeAllViews()
            return
        }
        if (layout.tag != items.hashCode()) {
            layout.removeAllViews()
            // Update the tag
            layout.tag = items.hashCode()
            layout.isVisible = true
            // Do a one time only view creation
            val inflater = LayoutInflater.from(layout.context)
            items.forEach { item ->
                val binder = ItemInstructionsBinding.inflate(inflater, layout, true)
                binder.setVariable(BR.item, item)
                binder.executePendingBindings()
            }
        }
    }

}
