/*
 * Binds a nullable list of savings summary items into a LinearLayout with one inflated row per
 * item. It returns early and hides the layout when the list is null or empty.
 */
package com.eldevan.hopper_ui.views.savingsummary

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.eldevan.hopper_ui.views.databinding.ViewSavingsSummaryItemBinding

fun savingsSummaryItems(layout: LinearLayout, items: List<SavingsSummaryItem>?) {
    if (items.isNullOrEmpty()) {
        layout.visibility = View.GONE
        // A null list stores 0 and an empty list stores its own hash, so the next non-empty list
        // is compared against that.
        layout.tag = items?.hashCode() ?: 0
        layout.removeAllViews()
        return
    }
    // The tag holds the hash of the list last inflated into the layout.
    if (layout.tag == items.hashCode()) return
    layout.tag = items.hashCode()
    layout.visibility = View.VISIBLE
    // Clearing before inflating stops rows from the previous list from staying alongside the new
    // ones.
    layout.removeAllViews()

    val inflater = LayoutInflater.from(layout.context)
    items.forEach { item ->
        val binding = ViewSavingsSummaryItemBinding.inflate(inflater, layout, true)
        binding.setItem(item)
    }
}
