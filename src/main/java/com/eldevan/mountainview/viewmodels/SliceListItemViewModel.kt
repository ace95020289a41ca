/*
 * Per-row view models for a slice list. Each one shares the parent SliceListViewModel's item list
 * and a position set through setPosition. It combines the two to find its own row, and each
 * subclass filters that row down to its own SliceListItem subtype. User actions such as taps,
 * swipes and toggles are passed back to the parent. setPosition must be called before any item
 * stream emits.
 */
package com.eldevan.mountainview.viewmodels

import com.eldevan.mountainview.adapters.sliceselect.PickableSlice
import com.eldevan.mountainview.experiments.getVariant
import com.eldevan.mountainview.extensions.toV2Observable
import com.eldevan.mountainview.mixpanel.CarouselSwipedTrackingData
import com.eldevan.mountainview.models.v2.experiments.Experiment
import com.eldevan.mountainview.sliceselect.SlicePickedData
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.SavedItem
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject

sealed class SliceListItemViewModel(protected val baseViewModel: SliceListViewModel) {
    /**
     * A BehaviorSubject holds no value until the first setPosition, and combineLatest waits for
     * both sources, so the item streams stay silent until then.
     */
    protected val positionSubject: BehaviorSubject<Int> = BehaviorSubject.create()

    // Emits the item at the current position whenever either the list or the position changes
    protected val sliceListItemObs: Observable<SliceListItem> =
            Observables.combineLatest(baseViewModel.sliceListItemsObservable, positionSubject) { sliceListItemList: List<SliceListItem>, position: Int ->
                Option.of(sliceListItemList.getOrNull(position))
            }
                    .flatMap { it.observableV2() }

    /**
     * Can be called again when a row is rebound. For example, setPosition(5) makes the stream
     * re-emit the list's element at index 5, or look it up again whenever the list changes.
     */
    fun setPosition(position: Int) {
        positionSubject.onNext(position)
    }

    class OutboundHeaderItemViewModel(baseViewModel: SliceListViewModel) : SliceListItemViewModel(baseViewModel) {
        /**
         * ofType drops rows of any other subtype, so if the element at this position is, say, a
         * HeaderListItem, this stream emits nothing.
         */
        val outboundHeaderItemObservable: Observable<SliceListItem.OutboundHeaderItem> = sliceListItemObs
                .ofType(SliceListItem.OutboundHeaderItem::class.java)

        /**
         * Comes from the saved experiments rather than the position, so it does not wait for
         * setPosition.
         */
        val experimentVariant: Observable<Experiment.Variant.Named> = SavedItem.Experiments.value.latest
                .flatMap { it ->
                    it.getVariant(Experiment.VariableName.flightList_outboundHeader).flatMap {
                        it.asNamed()
                    }.observableV2()
                }

        /**
         * Delegates to the parent, which owns the handling of the press.
         */
        fun pressed(slice: PickableSlice) {
            baseViewModel.outboundHeaderPressed(slice)
        }

    }

    class HeaderItemViewModel(baseViewModel: SliceListViewModel) : SliceListItemViewModel(baseViewModel) {
        val headerSliceObservable: Observable<SliceListItem.HeaderListItem> = sliceListItemObs
                .ofType(SliceListItem.HeaderListItem::class.java)
    }

    class SelectableSliceItemViewModel(baseViewModel: SliceListViewModel) : SliceListItemViewModel(baseViewModel) {
        val selectableSliceObservable: Observable<SliceListItem.SelectableSliceListItem> = sliceListItemObs
                .ofType(SliceListItem.SelectableSliceListItem::class.java)

        fun sliceSelected() {
            // Uses the latest position. Before any setPosition the value is null and nothing is
            // forwarded. After setPosition(3), this calls sliceSelectedAtIndex(3).
            positionSubject.value?.let {
                baseViewModel.sliceSelectedAtIndex(it)
            }
        }
    }

    class BannerItemViewModel(baseViewModel: SliceListViewModel) : SliceListItemViewModel(baseViewModel) {
        val bannerSliceObservable: Observable<SliceListItem.BannerListItem> = sliceListItemObs
                .ofType(SliceListItem.BannerListItem::class.java)

    }

    class NetFareBannerItemViewModel(baseViewModel: SliceListViewModel) : SliceListItemViewModel(baseViewModel) {
        val netFareSliceObservable: Observable<SliceListItem.NetFareBannerListItem> = sliceListItemObs
                .ofType(SliceListItem.NetFareBannerListItem::class.java)

    }

    class CarouselItemViewModel(baseViewModel: SliceListViewModel) : SliceListItemViewModel(baseViewModel) {
        val carouselSliceObservable: Observable<SliceListItem.CarouselListItem> = sliceListItemObs
                .ofType(SliceListItem.CarouselListItem::class.java)

        /**
         * The carousel callbacks below only forward their arguments unchanged to the parent view
         * model.
         */
        fun highlightedCarouselSwiped(trackingData: CarouselSwipedTrackingData) {
            baseViewModel.carouselSwiped(trackingData)
        }

        fun highlightedCarouselCtaPicked(unit: Unit) {
            baseViewModel.carouselCtaPicked(unit)
        }

        fun setShowingHighlightedCarousel(isShowing: Boolean) {
            baseViewModel.showingHighlightedCarousel(isShowing)
        }

        fun highlightedCarouselSlicePicked(slicePickedData: SlicePickedData) {
            baseViewModel.carouselSlicePicked(slicePickedData)
        }
    }

    class BEFilterToggleItemViewModel(baseViewModel: SliceListViewModel) : SliceListItemViewModel(baseViewModel) {
        val beFilterToggleSliceObservable: Observable<SliceListItem.BEFilterToggle> = sliceListItemObs
                .ofType(SliceListItem.BEFilterToggle::class.java)

        /**
         * Forwards the new checked state to the parent. This view model keeps no toggle state of
         * its own.
         */
        fun toggledBEFilter(isChecked: Boolean) {
            baseViewModel.toggledBEFilter(isChecked)
        }
    }
}
