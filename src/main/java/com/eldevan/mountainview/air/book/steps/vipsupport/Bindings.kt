package com.eldevan.mountainview.air.book.steps.vipsupport

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.eldevan.mountainview.core.BR
import com.eldevan.mountainview.R
import com.eldevan.mountainview.views.DetailedItemizedItem

internal object Bindings {

    @JvmStatic
    @BindingAdapter("items")
    fun items(layout: LinearLayout, items: Items?) {

        // Only recreate the views if the items changed
        val newHash = items?.hashCode() ?: 0
        // The tag holds the hash of the last bound items, so binding equal items again skips
        // rebuilding. Null items hash to 0.
        if (layout.tag == newHash) {
            return
        }
        layout.removeAllViews()
        // The tag is stored before the empty check, so a repeated null or empty bind also returns
        // early.
        layout.tag = newHash

        // No items at all -> leave the container empty
        if ((items == null) || items.isEmpty()) {
            return
        }

        // add an item subview to the container for each itemized item
        for (item in items) {
            // With attachToRoot set to true, each row is added to the container in list order.
            val listener = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(layout.context), R.layout.view_detailed_itemized_item, layout, true
            )
            listener.setVariable(BR.item, item)
            // This applies the item binding now instead of on the next frame.
            listener.executePendingBindings()
        }
    }
}
