package com.eldevan.mountainview.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eldevan.mountainview.R
import com.eldevan.mountainview.viewmodels.SliceListItem
import com.eldevan.mountainview.viewmodels.SliceListItemViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

fun createCarouselView(viewGroup: ViewGroup,
                         carouselItemViewModel: SliceListItemViewModel.CarouselItemViewModel,
                         compositeDisposable: CompositeDisposable) : View {
    val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.view_highlighted_carousel_container, viewGroup, false)
    val carouselView = view.findViewById<HighlightedOptionsCarouselView>(R.id.flight_list_carousel)

    carouselItemViewModel.carouselSliceObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { carouselListItem: SliceListItem.CarouselListItem ->
                carouselView.updateData(carouselListItem.carouselData, carouselListItem.metaData)

                // These subscriptions are made again each time a carousel item arrives.
                carouselView.carouselSwipedObservable.subscribe() { carouselItemViewModel.highlightedCarouselSwiped(it) }

                // ctaPickedObservable holds zero or more observables, and each one is subscribed
                // to separately.
                carouselView.ctaPickedObservable.forEach {
                        it.subscribe { carouselItemViewModel.highlightedCarouselCtaPicked(it) }
                }

                // With no slice-picked observable, slice picks are not forwarded.
                carouselView.slicePickedObservable.orNull?.subscribe { carouselItemViewModel.highlightedCarouselSlicePicked(it) }

                // This is set only after the data and listeners are in place.
                carouselItemViewModel.setShowingHighlightedCarousel(true)
            }.addTo(compositeDisposable)

    return view
}
