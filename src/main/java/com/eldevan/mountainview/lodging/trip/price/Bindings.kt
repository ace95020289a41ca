/*
 * Data-binding adapters that fill a LinearLayout with one inflated child binding per list entry.
 * They rebuild only when the list's hash differs from the hash stored in the layout's tag. A null
 * or empty list hides the layout and clears its children.
 */
package com.eldevan.mountainview.lodging.trip.price

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.eldevan.mountainview.core.BR
import com.eldevan.mountainview.lodging.databinding.ItemTripSummaryDiscountBinding
import com.eldevan.mountainview.lodging.databinding.ItemTripSummaryPriceBreakdownSectionBinding

object Bindings {
    @JvmStatic
    @BindingAdapter("priceBreakdownItems")
    fun priceBreakdownItems(layout: LinearLayout, items: List<TripSummaryRowItem>?) {
        // Null and empty lists both end here, and their hash is still stored, so any later list
        // with a different hash rebuilds.
        if (items.isNullOrEmpty()) {
            layout.visibility = View.GONE
            layout.tag = items.hashCode()
            layout.removeAllViews()
        } else if (layout.tag != items.hashCode()) {
            layout.removeAllViews()
            layout.tag = items.hashCode()
            layout.visibility = View.VISIBLE

            val inflater = LayoutInflater.from(layout.context)
            items.forEach {
                val binding =
                    ItemTripSummaryDiscountBinding.inflate(inflater, layout, true)
                binding.setVariable(BR.item, it)
                // Applies the item now rather than on the next frame, so the new row shows its
                // values at once.
                binding.executePendingBindings()
            }
        }
    }

    @JvmStatic
    @BindingAdapter("priceBreakdownSections")
    fun priceBreakdownSections(
        layout: LinearLayout,
        sections: List<TripSummaryPriceBreakdownSection>?
    ) {
        if (sections.isNullOrEmpty()) {
            layout.visibility = View.GONE
            layout.tag = sections.hashCode()
            layout.removeAllViews()
        } else if (layout.tag != sections.hashCode()) {
            layout.removeAllViews()
            layout.tag = sections.hashCode()
            layout.visibility = View.VISIBLE

            val inflater = LayoutInflater.from(layout.context)
            sections.forEach {
                val binding =
                    ItemTripSummaryPriceBreakdownSectionBinding.inflate(inflater, layout, true)
                binding.setVariable(BR.item, it)
                binding.executePendingBindings()
            }
        }
    }
}
