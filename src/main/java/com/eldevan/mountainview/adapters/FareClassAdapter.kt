/*
 * Feeds a RecyclerView with fare class rows taken from the FareClassViewModel's item stream, and
 * maps each of three item kinds to its own view holder. The init block subscribes on the main
 * thread, replaces the whole list on every emission and asks the view to rebind everything.
 * getItemViewType turns each item into a code from 1 to 3, and onCreateViewHolder builds the
 * matching view model, view and holder for that code. Binding only tells the holder's view model
 * its position. All subscriptions go into the caller's CompositeDisposable, so they end when the
 * caller disposes it.
 */
package com.eldevan.mountainview.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.mountainview.activities.RouteFunnel.sliceselection.TripDetailsView
import com.eldevan.mountainview.viewholders.FareClassFairBearViewHolder
import com.eldevan.mountainview.viewholders.FareClassItemViewHolder
import com.eldevan.mountainview.viewholders.FareClassPricingViewHolder
import com.eldevan.mountainview.viewholders.FareClassTripDetailsViewHolder
import com.eldevan.mountainview.viewmodels.FareClassItem
import com.eldevan.mountainview.viewmodels.FareClassItemFairBearViewModel
import com.eldevan.mountainview.viewmodels.FareClassItemPricingViewModel
import com.eldevan.mountainview.viewmodels.FareClassItemTripDetailsViewModel
import com.eldevan.mountainview.viewmodels.FareClassViewModel
import com.eldevan.mountainview.views.FareClassFairBear
import com.eldevan.mountainview.views.FareClassPricingItemView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.jetbrains.anko.AnkoContext
import com.eldevan.mountainview.extensions.layoutSizeObservable

class FareClassAdapter(
        private val context: Context,
        private val viewModel: FareClassViewModel,
        private val compositeDisposable: CompositeDisposable): RecyclerView.Adapter<FareClassItemViewHolder>() {

    /**
     * Starts empty, so the item count stays zero until the first emission arrives.
     */
    private var listItems: List<FareClassItem> = listOf()

    init {
        viewModel.getItemsObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The list is swapped whole rather than diffed, and notifyDataSetChanged makes
                // every visible row rebind.
                listItems = it
                notifyDataSetChanged()
            }.addTo(compositeDisposable)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FareClassItemViewHolder {
        return when (viewType) {
            1 -> {
                val fairBearViewModel = FareClassItemFairBearViewModel(viewModel)
                val fairBearView = FareClassFairBear(fairBearViewModel, compositeDisposable)
                val view = fairBearView.createView(AnkoContext.create(parent.context, parent))
                // Each measured size of this view is sent to the shared view model as the carousel
                // height. The subscription sits in the shared disposable rather than with the
                // holder, so it lasts until the caller disposes it.
                view.layoutSizeObservable()
                        .subscribe {
                            viewModel.setCarouselLayoutHeight(it.height)
                        }.addTo(compositeDisposable)
                val fareClassFairBearViewHolder =  FareClassFairBearViewHolder(fairBearViewModel, view)

                fareClassFairBearViewHolder
            }
            2 -> {
                val tripDetailsView= TripDetailsView(context)
                val tripDetailsViewModel = FareClassItemTripDetailsViewModel(viewModel)
                FareClassTripDetailsViewHolder(tripDetailsViewModel, tripDetailsView, compositeDisposable)
            }
            3 -> {
                val pricingItemViewModel = FareClassItemPricingViewModel(viewModel)
                val pricingItemView = FareClassPricingItemView(pricingItemViewModel, context, compositeDisposable)
                val view = pricingItemView.createView(AnkoContext.create(parent.context, parent))
                FareClassPricingViewHolder(pricingItemViewModel, view)
            }
            else -> throw IllegalArgumentException("FareClassAdapter: Unable to create view holder, unrecognized viewType: " + viewType)
        }
    }

    override fun onBindViewHolder(holder: FareClassItemViewHolder, position: Int) {
        // Only the position reaches the holder's view model; the item in listItems is not passed.
        holder.viewModel.setPosition(position)
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    /**
     * The codes must match the cases in onCreateViewHolder, where any other code throws
     * IllegalArgumentException. The when has no else branch, and it compiles only because these
     * three subtypes cover every FareClassItem.
     */
    override fun getItemViewType(position: Int): Int {
        val item = listItems[position]
        return when (item) {
            is FareClassItem.FareClassFairBearItem -> 1
            is FareClassItem.FareClassTripDetailsItem -> 2
            is FareClassItem.FareClassPricingItem -> 3
        }
    }
}
