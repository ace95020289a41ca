/*
 * Supplies an "items" binding attribute that fills a LinearLayout with one item_price_freeze_info
 * row per icon and text pair.
 */
package com.eldevan.air.pricefreeze.info

import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil

import com.eldevan.air.pricefreeze.BR
import com.eldevan.air.pricefreeze.R
import com.eldevan.air.pricefreeze.databinding.ItemPriceFreezeInfoBinding
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

@Suppress("unused")
object Bindings {
    @BindingAdapter("items")
    @JvmStatic
    fun items(view: LinearLayout, items: List<Pair<DrawableState, TextState>>?) {
        // Old rows are cleared first, so rebinding replaces the list rather than appending, and a
        // null or empty list leaves the layout empty.
        view.removeAllViews()
        if (items.isNullOrEmpty()) return

        items.forEach { (icon, text) ->
            val item = DataBindingUtil.inflate<ItemPriceFreezeInfoBinding>(LayoutInflater.from(view.context), R.layout.item_price_freeze_info, view, true)
            item.setVariable(BR.icon, icon)
            item.setVariable(BR.text, text)
        }
    }
}
