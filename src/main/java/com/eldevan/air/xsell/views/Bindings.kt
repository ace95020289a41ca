/*
 * Data-binding adapter that feeds a hotel carousel model into a RecyclerView: it attaches the
 * given adapter, then hands it the carousel's banners.
 */
package com.eldevan.air.xsell.views

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.air.xsell.views.hotelscroll.XSellHotelCarouselAdapter

object Bindings {

    @JvmStatic
    @BindingAdapter("carouselItems", "adapter")
    fun setItems(
        view: RecyclerView,
        carouselItems: HotelXSellEntryCarousel?,
        adapter: XSellHotelCarouselAdapter?
    ) {
        // The adapter is assigned only when it differs, so rebinding does not reset the list.
        if (view.adapter != adapter) view.adapter = adapter
        val items = carouselItems?.items
        // A null carousel or adapter leaves the current list as it is.
        if (items != null && adapter != null) adapter.submitList(items)
    }

}
