/*
 * Drives a list of mixed rows in a RecyclerView from the SliceListViewModel's item stream. Each
 * emission replaces the whole list and triggers a full redraw. Each row's viewType int is turned
 * back into a SliceListViewType to pick which item view model and view factory to build. The
 * adapter's own subscription and those the view factories register all go into one
 * CompositeDisposable. It is cleared when the adapter leaves its RecyclerView and the list
 * subscription is renewed when it returns.
 */
package com.eldevan.mountainview.adapters.sliceselect

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.mountainview.viewholders.ViewModelViewHolder
import com.eldevan.mountainview.viewmodels.SliceListItem
import com.eldevan.mountainview.viewmodels.SliceListItemViewModel
import com.eldevan.mountainview.viewmodels.SliceListItemViewModel.BEFilterToggleItemViewModel
import com.eldevan.mountainview.viewmodels.SliceListItemViewModel.BannerItemViewModel
import com.eldevan.mountainview.viewmodels.SliceListItemViewModel.CarouselItemViewModel
import com.eldevan.mountainview.viewmodels.SliceListItemViewModel.HeaderItemViewModel
import com.eldevan.mountainview.viewmodels.SliceListItemViewModel.NetFareBannerItemViewModel
import com.eldevan.mountainview.viewmodels.SliceListItemViewModel.OutboundHeaderItemViewModel
import com.eldevan.mountainview.viewmodels.SliceListItemViewModel.SelectableSliceItemViewModel
import com.eldevan.mountainview.viewmodels.SliceListViewModel
import com.eldevan.mountainview.views.OutboundHeaderItemUI
import com.eldevan.mountainview.views.createBEFilterToggleView
import com.eldevan.mountainview.views.createBannerItemView
import com.eldevan.mountainview.views.createCarouselView
import com.eldevan.mountainview.views.createNetFareBannerView
import com.eldevan.mountainview.views.createSelectableSliceView
import com.eldevan.mountainview.views.createSliceListHeaderView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.jetbrains.anko.AnkoContext

class SliceListAdapter(
        private val sliceListViewModel: SliceListViewModel
) : RecyclerView.Adapter<ViewModelViewHolder<SliceListItemViewModel>>() {

    /**
     * lateinit; getItemViewType reads it only for positions below itemCount, which is set right
     * after this is assigned.
     */
    private lateinit var sliceListItems: List<SliceListItem>

    private var itemCount = 0

    /**
     * Passed to every view factory below, so clearing it stops the rows' subscriptions as well as
     * the list subscription.
     */
    private val compositeDisposable = CompositeDisposable()

    init {
        subscribeToSliceList()
    }

    private fun subscribeToSliceList() {
        // Added to compositeDisposable, so it counts toward the size check on attach and is
        // disposed on detach.
        sliceListViewModel.sliceListItemsObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { sliceList ->
                    sliceListItems = sliceList
                    itemCount = sliceListItems.size
                    notifyDataSetChanged()
                }.addTo(compositeDisposable)
    }


    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): ViewModelViewHolder<SliceListItemViewModel> {
        // viewType gives null for an int that matches no type, and this throws instead of building
        // a row with no type.
        val sliceListViewType = SliceListItem.Companion.viewType(viewType) ?: throw IllegalArgumentException("SliceListAdapter: Unable to create view holder, unrecognized viewType.")

        // The when covers every SliceListViewType without an else, so a new type needs a new
        // branch here.
        return when (sliceListViewType) {

            SliceListItem.SliceListViewType.OutboundHeaderType -> {
                // This row alone is built through an Anko UI object over an AnkoContext made from
                // the parent.
                val viewModel = OutboundHeaderItemViewModel(sliceListViewModel)
                val ui = OutboundHeaderItemUI(viewModel, compositeDisposable)
                val ctx = AnkoContext.create(parent.context, parent)
                ViewModelViewHolder(
                        ui.createView(ctx),
                        viewModel
                )
            }
            SliceListItem.SliceListViewType.SelectableSliceListType -> {
                // Each holder wraps the shared list view model in its own item view model; the row
                // it shows is chosen later by onBindViewHolder.
                val viewModel = SelectableSliceItemViewModel(
                        sliceListViewModel
                )

                ViewModelViewHolder(
                        createSelectableSliceView(
                                parent, viewModel, compositeDisposable
                        ),
                        viewModel
                )
            }
            SliceListItem.SliceListViewType.BannerListType -> {
                val viewModel = BannerItemViewModel(sliceListViewModel)
                ViewModelViewHolder(
                        createBannerItemView(
                                parent, viewModel,compositeDisposable
                        ),
                        viewModel
                )
            }
            SliceListItem.SliceListViewType.HeaderListType -> {
                val viewModel = HeaderItemViewModel(sliceListViewModel)
                ViewModelViewHolder(
                        createSliceListHeaderView(
                                parent, viewModel, compositeDisposable
                        ),
                        viewModel
                )
            }

            SliceListItem.SliceListViewType.NetFareBannerListType -> {
                val viewModel = NetFareBannerItemViewModel(sliceListViewModel)
                ViewModelViewHolder(
                        createNetFareBannerView(
                                parent, viewModel, compositeDisposable
                        ),
                        viewModel
                )
            }
            SliceListItem.SliceListViewType.CarouselListType -> {
                val viewModel = CarouselItemViewModel(sliceListViewModel)
                ViewModelViewHolder(
                        createCarouselView(parent, viewModel, compositeDisposable),
                        viewModel
                )
            }
            SliceListItem.SliceListViewType.BEFilterToggleType -> {
                val viewModel = BEFilterToggleItemViewModel(sliceListViewModel)
                ViewModelViewHolder(
                        createBEFilterToggleView(parent, viewModel, compositeDisposable),
                        viewModel
                )
            }
        }

    }

    override fun onBindViewHolder(
            holder: ViewModelViewHolder<SliceListItemViewModel>,
            position: Int
    ) {
        // Only the position is passed on; the item view model and the subscriptions its view set
        // up refresh the row.
        holder.viewModel.setPosition(position)
    }

    override fun getItemViewType(position: Int): Int {
        // Stored on each item, so it must agree with SliceListItem.Companion.viewType used in
        // onCreateViewHolder.
        return sliceListItems[position].viewType
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Size 0 means a detach cleared everything. On the first attach the init subscription is
        // still held, so this check avoids subscribing twice. Example: init gives size 1, first
        // attach skips, detach drops it to 0, reattach resubscribes.
        if (compositeDisposable.size() == 0) {
            subscribeToSliceList()
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // clear disposes every held subscription, including those made by the view factories, but
        // leaves the container usable for the resubscribe on attach.
        compositeDisposable.clear()
    }

    /**
     * 0 until the first emission, so RecyclerView queries no positions while sliceListItems is
     * unassigned.
     */
    override fun getItemCount(): Int = itemCount

}
