/*
 * Feeds a RecyclerView with lodging list rows, choosing a layout for each LodgingListItem subtype
 * and adding extra binding variables once the base data-binding adapter has bound the row.
 * Deal-of-the-day and regular lodging rows both get rounded-outline clipping, the shared dayRange,
 * and a gallery listener that forwards swipes and taps to listActionHandler. Deal rows also start
 * a countdown ticker that rebinds each tick. DiffCallback matches rows by a type name plus lodging
 * id. dayRange and listActionHandler are read when rows bind or when the gallery fires, so a
 * change reaches only rows bound or events fired afterwards.
 */
package com.eldevan.mountainview.lodging.listredesigned

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.databinding.recyclerview.DataBindingViewHolder
import com.eldevan.mountainview.imagegallery.BitmapModifier
import com.eldevan.mountainview.imagegallery.BitmapShadingModifierFactory
import com.eldevan.mountainview.imagegallery.VerticalShadeTransformation
import com.eldevan.mountainview.imagegallery.VerticalShadingModifierFactory
import com.eldevan.mountainview.lodging.BR
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.list.LodgingListAdapter.ListHandler
import com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem
import com.eldevan.mountainview.lodging.views.gallery.LodgingGallery
import com.eldevan.mountainview.model.date.DayRange

/**
 * onItemDisplayed receives the adapter position and lodging id whenever a regular lodging row
 * binds; locateWatchButtonOnDeal receives the deal row's watch button on every bind of that row.
 */
class LodgingListAdapter(
    context: Context,
    private val onItemDisplayed: (Int, String) -> Unit,
    private val locateWatchButtonOnDeal: (View) -> Unit
) : DataBindingAdapter<LodgingListItem, DataBindingComponent>(
    DiffCallback()
) {
    var dayRange: DayRange? = null
    /**
     * Resolved once at construction with a null theme, so the color comes from resources alone.
     */
    private val shadeColor = ResourcesCompat.getColor(context.resources, R.color.black_overlay_color, null)

    var listActionHandler: ListHandler? = null

    /**
     * Requests a modifier from the shared factory that darkens toward the bottom edge with
     * shadeColor; it is requested again on each regular-row bind.
     */
    private fun getBitmapModifier(): BitmapModifier =
        bitmapShadingModifierFactory.createModifier(
            shadeColor,
            VerticalShadeTransformation.ShadingEdge.Bottom
        )

    override fun onBindViewHolder(holder: DataBindingViewHolder<LodgingListItem>, position: Int) {
        // super runs first, so the variables set below are added on top of the base adapter's
        // binding.
        super.onBindViewHolder(holder, position)
        val item = getItem(position)

        when (item) {
            is LodgingListItem.DealOfTheDayItem -> {
                holder.binding.setVariable(BR.dayRange, dayRange)
                val gallery = holder.itemView.findViewById<LodgingGallery>(R.id.lodgingGallery)
                gallery?.clipToOutline = true
                holder.itemView.findViewById<ConstraintLayout>(R.id.container)
                    ?.clipToOutline = true
                // The deal layout must contain watchButton; the non-null assertion throws if it is
                // missing.
                val button = holder.itemView.findViewById<View>(R.id.watchButton)!!
                locateWatchButtonOnDeal(button)
                // The listener is replaced on every bind because holders are recycled, so
                // callbacks always carry the item now at this position; deal rows report their
                // nested lodging's model and watch state.
                gallery.galleryActionsListener = (object :
                    LodgingGallery.GalleryActionsListener {
                    override fun onImageFocused(index: Int) {
                        listActionHandler?.onGallerySwiped(
                            item.appLodgingItem.lodgingModel,
                            item.appLodgingItem.watchViewModel
                        )
                    }

                    override fun onImageClicked(index: Int) {
                        listActionHandler?.onItemClicked(
                            item.appLodgingItem.lodgingModel,
                            item.appLodgingItem.watchViewModel
                        )
                    }
                })

                // Each tick writes countDown and executes pending bindings at once, so the new
                // value is drawn without waiting for the next scheduled binding pass.
                item.timeTicker.start {
                    holder.binding.setVariable(BR.countDown, it)
                    holder.binding.executePendingBindings()
                }
            }

            is LodgingListItem.AppLodgingItem -> {
                holder.binding.setVariable(BR.dayRange, dayRange)
                holder.binding.setVariable(BR.bitmapModifier, getBitmapModifier())
                val gallery = holder.itemView.findViewById<LodgingGallery>(R.id.lodgingGallery)
                // Recycled galleries may already clip, so the property is only written when it is
                // still false.
                if (!gallery.clipToOutline) {
                    gallery.clipToOutline = true
                }
                gallery.galleryActionsListener = (object :
                    LodgingGallery.GalleryActionsListener {
                    override fun onImageFocused(index: Int) {
                        listActionHandler?.onGallerySwiped(
                            item.lodgingModel,
                            item.watchViewModel
                        )
                    }

                    override fun onImageClicked(index: Int) {
                        listActionHandler?.onItemClicked(
                            item.lodgingModel,
                            item.watchViewModel
                        )
                    }
                })
                // Fires on every bind, including rebinds after scrolling back, so the same
                // position and id can be reported more than once.
                onItemDisplayed(position, item.lodgingModel.lodgingId)
            }
            else -> {
                // Do nothing
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // This when has no else branch, so the compiler requires it to cover every LodgingListItem
        // subtype; a new subtype needs a layout here. The layout id also serves as the view type,
        // so rows of one subtype share recycled holders.
        @LayoutRes val layoutId: Int = when (item) {
            is LodgingListItem.AppLodgingItem -> R.layout.list_item_lodging_redesigned
            is LodgingListItem.DealOfTheDayItem -> R.layout.list_item_deal_of_the_day
            is LodgingListItem.BannersItem -> R.layout.list_item_banners
            is LodgingListItem.HeaderItem -> R.layout.list_item_lodgings_count_and_sorting_info
            is LodgingListItem.SavingsItem -> R.layout.list_item_lodgings_discount_info
            is LodgingListItem.VrboHeader -> R.layout.list_item_vrbo_header
            is LodgingListItem.SmartFiltersRow -> R.layout.list_item_lodgings_smart_filters
        }

        return layoutId
    }

    companion object {
        /**
         * Created on first use and shared by every adapter instance.
         */
        private val bitmapShadingModifierFactory: BitmapShadingModifierFactory by lazy {
            VerticalShadingModifierFactory()
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<LodgingListItem>() {
        override fun areItemsTheSame(
            oldItem: LodgingListItem,
            newItem: LodgingListItem
        ): Boolean =
            getIdentifier(oldItem) == getIdentifier(newItem)

        /**
         * Equality decides whether a matched row is rebound with new content.
         */
        override fun areContentsTheSame(
            oldItem: LodgingListItem,
            newItem: LodgingListItem
        ): Boolean =
            oldItem == newItem

        /**
         * A regular lodging with id 42 gives "AppLodgingItem/42" and a deal wrapping it gives
         * "DealOfTheDayItem/42", so the two never match. Filter, header and savings rows match by
         * class alone; other rows match only when their hash codes are equal.
         */
        fun getIdentifier(item: LodgingListItem): String =
            when (item) {
                is LodgingListItem.AppLodgingItem -> item::class.java.simpleName + "/" + item.lodgingModel.lodgingId
                is LodgingListItem.DealOfTheDayItem -> item::class.java.simpleName + "/" + item.appLodgingItem.lodgingModel.lodgingId
                is LodgingListItem.SmartFiltersRow,
                is LodgingListItem.HeaderItem,
                is LodgingListItem.SavingsItem -> item::class.java.simpleName

                else -> item::class.java.simpleName + "/" + item.hashCode()
            }
    }
}
