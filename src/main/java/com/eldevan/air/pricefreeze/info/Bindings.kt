package com.eldevan.air.pricefreeze.info

import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.BindingAdapter

import com.eldevan.air.pricefreeze.databinding.ItemPriceFreezeInfoBinding

@Suppress("unused")
object Bindings {
    @BindingAdapter("items")
    @JvmStatic
    fun items(view: LinearLayout, items: State.Items?) {
        // Clearing first makes a rebind replace the rows instead of appending; null or empty
        // leaves the layout blank.
        view.removeAllViews()
        if (items.isNullOrEmpty()) return

        items.forEach { (icon, text) ->
            val item = ItemPriceFreezeInfoBinding.inflate(LayoutInflater.from(view.context), view, true)
            item.icon = icon
            item.text = text
        }
    }
}
