/*
 * Shows one check-in row for each primary locator. Each view holder creates its own item view
 * model and view, and binding only passes that model the new position. All item subscriptions go
 * into the caller's composite disposable, so clearing it stops every row.
 */
package com.eldevan.mountainview.booking.support

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.eldevan.mountainview.models.v2.prediction.AirData

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import org.jetbrains.anko.AnkoContext

class LocatorAdapter(private val viewModel: PrimaryLocatorsViewModel,
                     private val airData: Observable<AirData>,
                     private val compositeDisposable: CompositeDisposable) : RecyclerView.Adapter<LocatorAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // A new item view model is made per holder rather than per position. Recycled holders keep
        // theirs and just receive new positions.
        val itemViewModel = LocatorCheckInItemViewModel.create(viewModel, airData, compositeDisposable)
        return ViewHolder(LocatorCheckInView(itemViewModel, compositeDisposable), itemViewModel, parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item view model derives the locator and carrier from this position on its own.
        holder.itemViewModel.setPosition(position)
    }

    override fun getItemCount() = viewModel.primaryLocators.size

    class ViewHolder(
            locatorCheckInView: LocatorCheckInView,
            val itemViewModel: LocatorCheckInItemViewModel,
            parent: ViewGroup
    ): RecyclerView.ViewHolder(locatorCheckInView.createView(AnkoContext.create(parent.context, parent, false)))
}
