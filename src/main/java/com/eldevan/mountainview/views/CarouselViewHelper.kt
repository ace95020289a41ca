/*
 * Inflates the highlighted carousel. For every carousel item emitted, it refreshes the carousel's
 * data on the main thread and rewires the swipe, CTA and slice-pick events to the view model. It
 * then marks the carousel as showing.
 */
package com.eldevan.mountainview.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eldevan.mountainview.R
import com.eldevan.mountainview.viewmodels.SliceListItem
import com.eldevan.mountainview.viewmodels.SliceListItemViewModel
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

fun createCarouselView(viewGroup: ViewGroup,
                         carouselItemViewModel: SliceListItemViewModel.CarouselItemViewModel,
                         compositeDisposable: CompositeDisposable) : View {
    val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.view_highlighted_carousel_container, viewGroup, false)
    val carouselView = view.findViewById<HighlightedOptionsCarouselView>(R.id.flight_list_carousel)
    // Holds only the current item's event subscriptions; because it is nested in the caller's
    // composite, disposing that composite also disposes these.
    val itemDisposable = CompositeDisposable()
    compositeDisposable.add(itemDisposable)

    carouselItemViewModel.carouselSliceObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { carouselListItem: SliceListItem.CarouselListItem ->
                carouselView.updateData(carouselListItem.carouselData, carouselListItem.metaData)
                // clear() disposes the previous subscriptions but leaves the container usable for
                // the new ones, unlike dispose().
                itemDisposable.clear()

                // These subscriptions are made again each time a carousel item arrives, replacing the
                // previous item's.
                RxJavaInterop.toV2Disposable(carouselView.carouselSwipedObservable.subscribe() { carouselItemViewModel.highlightedCarouselSwiped(it) }).addTo(itemDisposable)

                // Makes one subscription for each CTA observable.
                carouselView.ctaPickedObservable.forEach {
                        RxJavaInterop.toV2Disposable(it.subscribe { carouselItemViewModel.highlightedCarouselCtaPicked(it) }).addTo(itemDisposable)
                }

                // When orNull yields null, no slice-pick subscription is made.
                carouselView.slicePickedObservable.orNull?.subscribe { carouselItemViewModel.highlightedCarouselSlicePicked(it) }?.let { RxJavaInterop.toV2Disposable(it) }?.addTo(itemDisposable)

                carouselItemViewModel.setShowingHighlightedCarousel(true)
            }.addTo(compositeDisposable)

    return view
}
