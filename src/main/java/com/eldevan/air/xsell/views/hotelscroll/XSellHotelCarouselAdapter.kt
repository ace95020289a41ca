/*
 * Supplies the hotel carousel's RecyclerView with one card per HotelXSellEntryBanner. Every
 * position uses the same layout. Each card is inflated through data binding and stretched to a
 * fixed fraction of the parent's width. The adapter's lifecycle owner is passed to every holder.
 * List updates are diffed by hotel name.
 */
package com.eldevan.air.xsell.views.hotelscroll

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.air.xsell.views.HotelXSellEntryBanner
import com.eldevan.air.xsell.views.R
import com.eldevan.air.xsell.views.databinding.ListItemHotelItemBinding
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.databinding.recyclerview.DataBindingViewHolder

class XSellHotelCarouselAdapter(
    private val lifecycleOwner: LifecycleOwner,
) : DataBindingAdapter<HotelXSellEntryBanner, DataBindingComponent>(
    diffCallback = diffCallback,
    lifecycleOwner = lifecycleOwner
) {

    /**
     * The layout id serves as the view type, and it is the same for every position, so all cards
     * share one pool of recycled holders.
     */
    override fun getItemViewType(position: Int): Int = R.layout.list_item_hotel_item

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingViewHolder<HotelXSellEntryBanner> = ListItemHotelItemBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)
        .run {
            // Each item takes a fixed fraction of the carousel width
            val layoutParams = this.root.layoutParams
            // The width is read from the parent's measured width when the holder is created. For
            // example, with a 400 px parent, 400 * 0.85 = 340.0, which toInt truncates to 340.
            layoutParams.width = (parent.measuredWidth * PERCENT_WIDTH).toInt()
            // Assigning the params back, rather than only mutating them, makes the view request a
            // layout with the new width.
            this.root.layoutParams = layoutParams

            DataBindingViewHolder(this, lifecycleOwner)
        }

    companion object {
        private const val PERCENT_WIDTH = 0.85

        /** A card is the same hotel when the name matches; it is unchanged when every field matches. */
        private val diffCallback = object : DiffUtil.ItemCallback<HotelXSellEntryBanner>() {
            // Because identity rests only on hotelName, a banner whose other fields changed is
            // updated in place instead of being removed and reinserted.
            override fun areItemsTheSame(oldItem: HotelXSellEntryBanner, newItem: HotelXSellEntryBanner): Boolean =
                oldItem.hotelName == newItem.hotelName

            override fun areContentsTheSame(oldItem: HotelXSellEntryBanner, newItem: HotelXSellEntryBanner): Boolean =
                oldItem == newItem
        }
    }
}
