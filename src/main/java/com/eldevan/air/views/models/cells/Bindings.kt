/*
 * Binding adapter that fills a LinearLayout with one inflated discount row per
 * PriceBreakdownDiscount. A null or empty list hides and clears the layout. Otherwise the rows are
 * rebuilt only when the list's hash differs from the one stored in the view tag.
 */
package com.eldevan.air.views.models.cells

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.eldevan.air.views.R
import com.eldevan.air.views.databinding.PriceBreakdownDiscountBinding

object Bindings {
    @JvmStatic
    @BindingAdapter("priceBreakdownDiscounts")
    fun priceBreakdownDiscounts(layout: LinearLayout, list: List<PriceBreakdownDiscount>?) {
        val removeType = list.isNullOrEmpty()

        if (removeType) {
            layout.visibility = View.GONE
            // A null list stores 0 and an empty list stores its own hash, so the next non-empty
            // list is compared against that value.
            layout.tag = list?.hashCode() ?: 0
            layout.removeAllViews()
            return
        }

        // The list's hash is kept in the tag so an unchanged list is not inflated again
        if (list.hashCode() != layout.tag) {
            layout.tag = list.hashCode()
            layout.visibility = View.VISIBLE
            layout.removeAllViews()
            val inflater = LayoutInflater.from(layout.context)
            // Rows are attached to the layout in list order.
            for (item in list) {
                DataBindingUtil.inflate<PriceBreakdownDiscountBinding>(inflater, R.layout.price_breakdown_discount, layout, true).setDiscount(item)
            }
        }
    }
}
