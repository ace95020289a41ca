/*
 * A data-binding adapter that fills a LinearLayout with one inflated breakdown row for each list
 * item, and hides the layout when the list is null or empty. The list's hashCode is kept in the
 * layout's tag, so rebinding an equal list leaves the existing rows in place.
 */
package com.eldevan.air.pricefreeze.breakdown

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.eldevan.air.pricefreeze.BR
import com.eldevan.air.pricefreeze.R

object Bindings {

    @JvmStatic
    @BindingAdapter("priceFreezeBreakdowns")
    fun priceFreezeBreakdowns(layout: LinearLayout, priceFreezeBreakdowns: List<PriceFreezeBreakdown>?) {
        if (priceFreezeBreakdowns.isNullOrEmpty()) {
            layout.visibility = View.GONE
            return
        }
        layout.visibility = View.VISIBLE
        // Skip re-inflating when the same list is already bound
        if (layout.tag == priceFreezeBreakdowns.hashCode()) return

        layout.removeAllViews()
        // The hash is stored after the old rows are cleared, so the check above can skip a later
        // bind with an equal list.
        layout.tag = priceFreezeBreakdowns.hashCode()
        layout.visibility = View.VISIBLE

        val inflater = LayoutInflater.from(layout.context)
        priceFreezeBreakdowns.map {
            DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.view_price_freeze_breakdown, layout, true).apply {
                setVariable(BR.pfBreakdown,it)
            }.executePendingBindings()
        }
    }
}
