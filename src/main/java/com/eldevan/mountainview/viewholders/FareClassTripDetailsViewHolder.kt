/*
 * Binds a trip-details row of the fare-class list. At construction it subscribes to the view
 * model's trip-details items and hands each one to the row's view on the main thread. The
 * subscription goes into a composite supplied by the caller, so it lasts until that composite is
 * cleared or disposed.
 */
package com.eldevan.mountainview.viewholders

import com.eldevan.mountainview.activities.RouteFunnel.sliceselection.TripDetailsView
import com.eldevan.mountainview.viewmodels.FareClassItem
import com.eldevan.mountainview.viewmodels.FareClassItemTripDetailsViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class FareClassTripDetailsViewHolder
(viewModel: FareClassItemTripDetailsViewModel,
 private val tripDetailsView: TripDetailsView,
 compositeDisposable: CompositeDisposable): FareClassItemViewHolder(viewModel, tripDetailsView) {

    init {
        viewModel.tripDetailsItemObservable.observeOn(AndroidSchedulers.mainThread())
            .subscribe { tripDetailsView.bind(it) }
            .addTo(compositeDisposable)
    }
}
