/*
 * Data-binding adapter that fills a LinearLayout with one inflated DiscountItemBinding row per
 * DiscountItem.
 */
package com.eldevan.growth.common.views

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.eldevan.growth.common.views.databinding.DiscountItemBinding

object Bindings {
    @JvmStatic
    @BindingAdapter("discountItems")
    fun discountItems(linearLayout: LinearLayout, discountItems: List<DiscountItem>?) {
        // A null or empty list hides the layout and removes its rows, so no stale items remain
        // visible.
        if (discountItems.isNullOrEmpty()) {
            linearLayout.visibility = View.GONE
            linearLayout.tag = discountItems?.hashCode() ?: 0
            linearLayout.removeAllViews()
            return
        }

        // The list's hash is cached in the view tag, so rebinding an equal list skips
        // re-inflating, while a changed list clears the old rows first.
        if (linearLayout.tag != discountItems.hashCode()) {
            linearLayout.removeAllViews()
            linearLayout.tag = discountItems.hashCode()
            linearLayout.visibility = View.VISIBLE

            val inflater = LayoutInflater.from(linearLayout.context)
            discountItems.forEach {
                val item = DiscountItemBinding.inflate(inflater, linearLayout, true)
                item.item = it
            }
        }
    }
}
