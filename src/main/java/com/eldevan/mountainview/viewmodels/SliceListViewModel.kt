/*
 * Relays slice-list screen events from view callbacks to observers, one subject per event, each
 * exposed read-only through hide(). A picked row index is turned into a SlicePickedData by pairing
 * it with the latest emitted item list, so the configuration's list stream must emit before any
 * index arrives. The other inputs pass straight through unchanged.
 */
package com.eldevan.mountainview.viewmodels

import com.eldevan.mountainview.activities.RouteFunnel.FlightsActivity
import com.eldevan.mountainview.adapters.sliceselect.PickableSlice
import com.eldevan.mountainview.mixpanel.CarouselSwipedTrackingData
import com.eldevan.mountainview.sliceselect.SlicePickedData
import com.eldevan.mountainview.utils.Option
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class SliceListViewModel(configuration: SliceListViewModelConfiguration) : ViewModel {

    /**
     * Publish subject: an index reaches only the subscribers already attached when
     * sliceSelectedAtIndex runs.
     */
    private val itemPositionSelectedSubject = PublishSubject.create<Int>()
    private val itemPositionSelectedObservable = itemPositionSelectedSubject.hide()
    private val carouselSwipedSubject = PublishSubject.create<CarouselSwipedTrackingData>()
    private val carouselCtaPickedSubject = PublishSubject.create<Unit>()
    /**
     * This is the only behavior subject here, so a late subscriber still receives the last
     * reported carousel visibility.
     */
    private val isShowingHighlightedCarouselSubject = BehaviorSubject.create<Boolean>()
    private val carouselSlicePickedSubject = PublishSubject.create<SlicePickedData>()
    private val toggledBEFilterSubject = PublishSubject.create<Boolean>()
    private val outboundHeaderPressedSubject = PublishSubject.create<PickableSlice>()

    /**
     * withLatestFrom drops indices that arrive before any list has been emitted. Otherwise index 2
     * against a five-item list reads the third item, and an index past the end throws.
     */
    val slicePickedDataObservable: Observable<SlicePickedData> = itemPositionSelectedObservable
        .withLatestFrom(configuration.sliceListItemsObs, BiFunction<Int, List<SliceListItem>, SlicePickedData> { position, sliceListItems ->
            val item = sliceListItems[position]
            if (item is SliceListItem.SelectableSliceListItem) {
                // Slices picked from the list carry no itinerary source.
                return@BiFunction SlicePickedData(item.pickableSlice, position, Option.none<FlightsActivity.ItinerarySource>())
            }
            // Because this is thrown inside the combiner, it reaches subscribers as onError and
            // ends the stream.
            throw IllegalArgumentException("Only SelectableSliceListItems should be selectable in the flight list")
        })
    val sliceListItemsObservable = configuration.sliceListItemsObs
    val carouselSwipedObservable = carouselSwipedSubject.hide()
    val carouselCtaPickedObservable = carouselCtaPickedSubject.hide()
    val isShowingCarouselObservable = isShowingHighlightedCarouselSubject.hide()
    val carouselSlicePickedObservable = carouselSlicePickedSubject.hide()
    val toggledBEFilterObservable = toggledBEFilterSubject.hide()
    val navigateToOutboundDetailsObservable = outboundHeaderPressedSubject.hide()

    fun sliceSelectedAtIndex(index: Int) {
        itemPositionSelectedSubject.onNext(index)
    }

    fun carouselSwiped(trackingData: CarouselSwipedTrackingData) {
        carouselSwipedSubject.onNext(trackingData)
    }

    fun carouselCtaPicked(unit: Unit) {
        carouselCtaPickedSubject.onNext(unit)
    }

    fun showingHighlightedCarousel(isShowing: Boolean) {
        isShowingHighlightedCarouselSubject.onNext(isShowing)
    }

    fun carouselSlicePicked(slicePickedData: SlicePickedData) {
        carouselSlicePickedSubject.onNext(slicePickedData)
    }

    fun toggledBEFilter(isChecked: Boolean) {
        toggledBEFilterSubject.onNext(isChecked)
    }

    fun outboundHeaderPressed(slice: PickableSlice) {
        outboundHeaderPressedSubject.onNext(slice)
    }

    /**
     * Uses the older rx Observable that ViewModel requires, and always reports not loading.
     */
    override fun isLoading(): rx.Observable<Boolean> = rx.Observable.just(false)
}
