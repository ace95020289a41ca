/*
 * Data-binding adapter that fills a RecyclerView from the carRentalItems layout attribute.
 */
package com.eldevan.ground.suggestion

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

object Bindings {

    @JvmStatic
    @BindingAdapter("carRentalItems")
    fun carRentalBinds(view: RecyclerView, items: List<CarRentalItem>?) {
        // A fresh adapter is attached on every binding call, so new items are never diffed against
        // the previous list.
        val adapter = CarRentalAdapter()
        view.adapter = adapter
        adapter.submitList(items)
    }
}
