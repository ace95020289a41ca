/*
 * Binds the lodging list's items to a RecyclerView through a data-binding adapter, picking one
 * layout per item kind and forwarding row gestures to an outside ListHandler. Lodging and deal
 * rows receive the current dayRange and gallery listeners. Lodging rows also get a root click
 * action and report themselves through onItemDisplayed. The deal row hands its watch button view
 * to locateWatchButtonOnDeal and starts its countdown ticker. DiffCallback gives each item a
 * string identity so that submitted lists can be matched row by row.
 */
package com.eldevan.mountainview.lodging.list

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import java.util.WeakHashMap
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.databinding.recyclerview.DataBindingViewHolder
import com.eldevan.mountainview.lodging.BR
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItem
import com.eldevan.mountainview.lodging.list.viewmodel.LodgingListItemModel
import com.eldevan.mountainview.lodging.views.gallery.LodgingGallery
import com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel
import com.eldevan.mountainview.model.date.DayRange
import com.eldevan.mountainview.utils.singleClicks

/**
 * lifecycleOwner scopes the click observers, onItemDisplayed gets the adapter position and lodging
 * id of each bound lodging row, and locateWatchButtonOnDeal gets the deal row's watch button view
 * on each bind.
 */
class LodgingListAdapter(
        private val lifecycleOwner: LifecycleOwner,
        private val onItemDisplayed: (position: Int, lodgingId: String) -> Unit,
        private val locateWatchButtonOnDeal: (dealWatchButton: View) -> Unit
) : DataBindingAdapter<LodgingListItem, DataBindingComponent>(DiffCallback(), null, lifecycleOwner) {

    /**
     * Both calls carry the row's lodging model together with its watch button view model, for
     * lodging rows and deal rows alike.
     */
    interface ListHandler {

        fun onItemClicked(lodgingModel: LodgingListItemModel, watchButtonViewModel: WatchButtonViewModel)

        fun onGallerySwiped(lodgingModel: LodgingListItemModel, watchButtonViewModel: WatchButtonViewModel)
    }

    /**
     * Read only while binding lodging and deal rows, so changing it affects rows bound later and
     * not rows already on screen.
     */
    var dayRange: DayRange? = null

    /**
     * While null, clicks and gallery gestures are dropped, because every call goes through a safe
     * call.
     */
    var listActionHandler: ListHandler? = null

    /**
     * Maps each row view to its latest click action; the weak keys let recycled views be collected
     * without being removed here.
     */
    private val clickActions = WeakHashMap<View, () -> Unit>()

    /**
     * Only the first registration of a view subscribes to its single clicks; later calls just
     * replace the stored action. Without the containsKey check, each rebind of a recycled view
     * would add another observer, and one tap would fire several actions.
     */
    private fun setSingleOnClickListener(view: View, method: () -> Unit) {
        val registered = clickActions.containsKey(view)
        clickActions[view] = method
        if (registered) return
        // The observer looks up the map when the click arrives instead of capturing method, so it
        // always runs the action from the most recent bind, and it lives as long as
        // lifecycleOwner.
        view.singleClicks().observe(lifecycleOwner, Observer { clickActions[view]?.invoke() })
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<LodgingListItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)

        when (item) {
            is LodgingListItem.AppLodgingItem -> {
                holder.binding.setVariable(BR.dayRange, dayRange)
                val root = holder.itemView
                // If anywhere else than the watch button or the gallery is clicked, handle it
                setSingleOnClickListener(root) {
                    // The item captured here is the one bound at this position, so a rebind with a
                    // new item replaces the view's action.
                    listActionHandler?.onItemClicked(item.lodgingModel, item.watchViewModel)
                }

                val lodgingGallery = holder.itemView.findViewById<LodgingGallery>(R.id.lodgingGallery)
                // The flag is set only when it is still off, so rebinding a recycled row does not
                // set it again.
                if (!lodgingGallery.clipToOutline) lodgingGallery.clipToOutline = true
                // Gallery was swiped or clicked
                lodgingGallery.galleryActionsListener = (object : LodgingGallery.GalleryActionsListener {
                    override fun onImageFocused(position: Int) {
                        listActionHandler?.onGallerySwiped(item.lodgingModel, item.watchViewModel)
                    }

                    override fun onImageClicked(position: Int) {
                        listActionHandler?.onItemClicked(item.lodgingModel, item.watchViewModel)
                    }
                })

                // Notify that the item is displayed
                onItemDisplayed(position, item.lodgingModel.lodgingId)
            }

            is LodgingListItem.DealOfTheDayItem -> {
                holder.binding.setVariable(BR.dayRange, dayRange)
                val lodgingGallery = holder.itemView.findViewById<LodgingGallery>(R.id.lodgingGallery)
                lodgingGallery?.clipToOutline = true
                val card = holder.itemView.findViewById<ConstraintLayout>(R.id.container)
                card?.clipToOutline = true

                // The button is handed out on every bind of the deal row; the activity keeps the
                // latest one as the anchor for its auto-watch popup.
                val dealButton = holder.itemView.findViewById<View>(R.id.watchButton)!!
                locateWatchButtonOnDeal.invoke(dealButton)

                // Gallery was swiped or clicked
                lodgingGallery.galleryActionsListener = (object : LodgingGallery.GalleryActionsListener {
                    override fun onImageFocused(position: Int) {
                        listActionHandler?.onGallerySwiped(item.appLodgingItem.lodgingModel, item.appLodgingItem.watchViewModel)
                    }

                    override fun onImageClicked(position: Int) {
                        listActionHandler?.onItemClicked(item.appLodgingItem.lodgingModel, item.appLodgingItem.watchViewModel)
                    }
                })

                // Deal of the day countdown
                item.timeTicker.start { countDown ->
                    holder.binding.setVariable(BR.countDown, countDown)
                    // executePendingBindings applies each countdown value to the views at once
                    // instead of waiting for the next frame.
                    holder.binding.executePendingBindings()
                }
            }

            is LodgingListItem.HeaderItem,
            is LodgingListItem.BannersItem,
            is LodgingListItem.SavingsItem,
            is LodgingListItem.VrboHeader,
            is LodgingListItem.SmartFiltersRow -> {
                // no-op
            }
        }
    }

    /**
     * The view type is the layout resource id itself. The when is used as an expression with no
     * else branch, so each LodgingListItem subtype needs a branch here.
     */
    override fun getItemViewType(position: Int): Int {
        when (getItem(position)) {
            is LodgingListItem.AppLodgingItem -> R.layout.list_item_lodging
            is LodgingListItem.DealOfTheDayItem -> R.layout.list_item_deal_of_the_day
            is LodgingListItem.HeaderItem -> R.layout.list_item_lodgings_count_and_sorting_info
            is LodgingListItem.BannersItem -> R.layout.list_item_banners
            is LodgingListItem.SavingsItem -> R.layout.list_item_lodgings_discount_info
            is LodgingListItem.SmartFiltersRow -> R.layout.list_item_lodgings_smart_filters
            is LodgingListItem.VrboHeader -> R.layout.list_item_vrbo_header
        }.also {
            return it
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<LodgingListItem>() {

        override fun areItemsTheSame(oldItem: LodgingListItem, newItem: LodgingListItem): Boolean {
            // Two items are the same row when their identifier strings match, even if their
            // contents differ.
            return getIdentifier(oldItem) == getIdentifier(newItem)
        }

        /**
         * Relies on the items' own equals, so any field difference counts as changed content and
         * the row is rebound.
         */
        override fun areContentsTheSame(oldItem: LodgingListItem, newItem: LodgingListItem): Boolean {
            return oldItem == newItem
        }

        /**
         * Lodging and deal rows key on class name plus lodging id, e.g. "AppLodgingItem/abc"
         * versus "DealOfTheDayItem/abc", so the same lodging in both roles stays two distinct
         * rows. Smart filters, header and savings rows use their class name alone, so an old and a
         * new instance of the same kind always match.
         */
        fun getIdentifier(item: LodgingListItem): String {
            return when (item) {
                is LodgingListItem.AppLodgingItem -> item::class.java.simpleName + "/" + item.lodgingModel.lodgingId
                is LodgingListItem.DealOfTheDayItem -> item::class.java.simpleName + "/" + item.appLodgingItem.lodgingModel.lodgingId

                is LodgingListItem.SmartFiltersRow,
                is LodgingListItem.HeaderItem,
                is LodgingListItem.SavingsItem -> item::class.java.simpleName

                else -> {
                    // Remaining kinds include hashCode, so an item whose hash changes is treated
                    // as a removal plus an insertion rather than a content change.
                    item::class.java.simpleName + "/" + item.hashCode()
                }
            }
        }
    }

}
