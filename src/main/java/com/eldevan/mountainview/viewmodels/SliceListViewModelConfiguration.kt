/*
 * Builds the row list for a flight-selection screen, one configuration per trip leg, as a stream.
 * Each configuration merges the trip controller's selectable slices, a sort comparator and
 * experiment flags with combineLatest. It rebuilds a fresh list of SliceListItem rows on every
 * combined emission and pushes it into a BehaviorSubject, which callers see read-only as
 * sliceListItemsObs. Nothing is emitted until every combined source has emitted at least once.
 * Subscriptions join the caller's CompositeDisposable, so disposing it stops all rebuilds.
 */
package com.eldevan.mountainview.viewmodels

import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.adapters.sliceselect.PickableSlice
import com.eldevan.mountainview.experiments.hasVariant
import com.eldevan.mountainview.experiments.isNotInExperiment
import com.eldevan.mountainview.extensions.toV2Observable
import com.eldevan.mountainview.fragments.sliceselect.TripController
import com.eldevan.mountainview.models.forecast.TripsAndForecastResponse
import com.eldevan.mountainview.models.v2.experiments.Experiment
import com.eldevan.mountainview.models.v2.prediction.Solutions
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.utils.Tuple
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function6
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

/**
 * Subclasses differ only in which inputs they combine and which extra rows they insert around the
 * sorted slices.
 */
sealed class SliceListViewModelConfiguration {

    /**
     * Backed by a BehaviorSubject in each subclass, so a late subscriber immediately receives the
     * last built list.
     */
    abstract val sliceListItemsObs: Observable<List<SliceListItem>>

    class ReturnConfiguration(
            tripControllerObs: Observable<TripController>,
            sortComparatorObs: Observable<Comparator<PickableSlice>>,
            private val hideCarrierNameAndLogo: Boolean,
            private val activity: HopperAppCompatActivity,
            compositeDisposable: CompositeDisposable
    ) : SliceListViewModelConfiguration() {

        private val tripPart = TripController.TripPart.Return
        // Skips rebuilds when an equal controller is re-emitted. The slice stream below still uses
        // the raw tripControllerObs.
        private val controllerObs = tripControllerObs.distinctUntilChanged()
        // Re-sorts whenever the slice options or the comparator emit, so a comparator change alone
        // reorders the current slices.
        private val sortedPickableSlicesObs =
                Observable.combineLatest(tripControllerObs.flatMap { it.nextSelectableSliceOptions.toV2Observable() },
                                          sortComparatorObs,
                                          BiFunction { pickedSlices: List<PickableSlice>, comparator: Comparator<PickableSlice> ->
                                              pickedSlices.sortedWith(comparator)
                                          })
        private val sliceListItemBehaviorSubject = BehaviorSubject.create<List<SliceListItem>>()
        // hide() stops callers from casting back to the subject and pushing their own lists.
        override val sliceListItemsObs = sliceListItemBehaviorSubject.hide()
        // True for any variant, as long as the user is in the outbound-header experiment at all.
        private val showOutboundHeaderObservable = SavedItem.Experiments.value.latest
                .map { !it.isNotInExperiment(Experiment.VariableName.flightList_outboundHeader) }

        init {
            // The subscription is made on the computation scheduler, and each combined emission
            // replaces the whole list rather than patching it.
            Observables.combineLatest(sortedPickableSlicesObs, controllerObs, showOutboundHeaderObservable, this::transformSlices)
                    .subscribeOn(Schedulers.computation())
                    .subscribe { sliceListItemBehaviorSubject.onNext(it) }
                    .addTo(compositeDisposable)
        }

        // Row order: optional outbound summary, then the leg header, then the sorted slices, with
        // the banner inserted last by index.
        private fun transformSlices(pickableSlices: List<PickableSlice>, tripController: TripController, showOutboundHeader: Boolean): List<SliceListItem> {
            val list = mutableListOf<SliceListItem>()
            val airlinesAndAirports = tripController.airlinesAndAirports

            if (showOutboundHeader) {
                // Runs only when an outbound slice has already been picked. The airport name stays
                // null when the lookup finds nothing.
                tripController.outboundPickableSlice.foreach {
                    val outboundSlice = it.slice()
                    val airport = outboundSlice.destination()
                    val outboundAirport = airlinesAndAirports.getAirport(airport).orNull?.name
                    val airlineCarrierName = airlinesAndAirports.carrierNameOrCode(outboundSlice.primaryCarrier())
                    list.add(SliceListItem.OutboundHeaderItem(it, outboundAirport, airlineCarrierName))
                }
            }

            // The return leg passes no forecast response to its header.
            list.add(SliceListItem.HeaderListItem(tripController, tripPart, null))
            list.addAll(pickableSlices.map { SliceListItem.SelectableSliceListItem(it, hideCarrierNameAndLogo, airlinesAndAirports) })

            val optionalBannerOptions = tripController.bannerOptions.orNull
            val shouldShowBanner = showingBanner(tripController, optionalBannerOptions)
            if (shouldShowBanner) {
                // Non-null here, because showingBanner returns false whenever the options are
                // null.
                val bannerOptions = optionalBannerOptions!!
                // The index counts every row already in the list, including the header rows, not
                // just slice positions.
                val showIndex = bannerOptions.showIndex()
                val bannerListItem = SliceListItem.BannerListItem(bannerOptions, activity)
                if (showIndex < list.size) {
                    // With index 0 the banner goes to position 1, so it never lands above the
                    // first row. With index 2 and five rows it goes to position 2. With index 7
                    // and five rows the else branch appends it.
                    if (showIndex == 0) list.add(showIndex + 1, bannerListItem) else list.add(showIndex, bannerListItem)
                } else {
                    list.add(SliceListItem.BannerListItem(bannerOptions, activity))
                }
            }
            return list
        }

        // The outbound flag is used while no outbound slice is chosen, and the return flag after.
        // Missing options always yield false.
        private fun showingBanner(tripController: TripController, optionalBannerOptions: Solutions.BannerOptions?): Boolean =
                if (tripController.outboundSlice.isEmpty) optionalBannerOptions?.showOutbound() ?: false
                else optionalBannerOptions?.showReturn() ?: false
    }

    class OutboundConfiguration(
            tripControllerObs: Observable<TripController>,
            tripsAndForecastResponseObs: Observable<TripsAndForecastResponse>,
            sortComparatorObs: Observable<Comparator<PickableSlice>>,
            private val hideCarrierNameAndLogo: Boolean,
            private val activity: HopperAppCompatActivity,
            compositeDisposable: CompositeDisposable
    ) : SliceListViewModelConfiguration() {

        /**
         * Unlike the return leg, this leg does not apply distinctUntilChanged to the controller
         * stream.
         */
        private val tripPart = TripController.TripPart.Outbound
        /**
         * Each flag is true only for the named variant, not for mere membership in the experiment.
         */
        private val shouldShowCarouselObservable = SavedItem.Experiments.value.latest
                .map { it.hasVariant(Experiment.VariableName.flightList_upgradeCarousel, Experiment.Variant.Name.Available) }
        private val shouldShowBEFilterToggleObservable = SavedItem.Experiments.value.latest
                .map { it.hasVariant(Experiment.VariableName.flightList_filterToggle, Experiment.Variant.Name.AllOn) }

        private val sortedPickableSlicesObs =
                Observable.combineLatest(tripControllerObs.flatMap { it.nextSelectableSliceOptions.toV2Observable() },
                                         sortComparatorObs,
                                         BiFunction { pickedSlices: List<PickableSlice>, comparator: Comparator<PickableSlice> ->
                                             pickedSlices.sortedWith(comparator)
                                         })
        private val sliceListItemBehaviorSubject = BehaviorSubject.create<List<SliceListItem>>()
        override val sliceListItemsObs = sliceListItemBehaviorSubject.hide()

        init {
            // switchMap drops the previous controller's highlighted options as soon as a new
            // controller arrives.
            val oldClassTripObservable = tripControllerObs
                    .switchMap { it.highlightedOptions.toV2Observable() }
            // Maps each response to the optional net fare banner produced by Solutions::netBanner.
            val netFareBannerObservable = tripsAndForecastResponseObs
                    .map { response ->
                        response.trips.flatMap(Solutions::netBanner)
                    }
            // Bundles the per-trip inputs so the final combine has only two sources. All six must
            // emit before any list is built.
            val tripDataObservable = Observable.combineLatest(
                    tripControllerObs,
                    oldClassTripObservable,
                    tripsAndForecastResponseObs,
                    netFareBannerObservable,
                    shouldShowCarouselObservable,
                    shouldShowBEFilterToggleObservable,
                    Function6 { tripController: TripController, highlightedOptionsCarouselData: HighlightedOptionsCarouselData, tripsAndForecastResponse: TripsAndForecastResponse, netFareBanner: Option<Solutions.NetFareBanner>, shouldShowCarousel: Boolean, shouldShowBEToggle: Boolean ->
                        FlightListData(Tuple.D.of(tripController, highlightedOptionsCarouselData, tripsAndForecastResponse, netFareBanner), shouldShowCarousel, shouldShowBEToggle)
                    })

            // A change in either the sorted slices or any trip input rebuilds the full list.
            Observable
                    .combineLatest(sortedPickableSlicesObs, tripDataObservable, BiFunction<List<PickableSlice>, FlightListData, List<SliceListItem>> { pickableSlices, flightListData ->
                        transformSlices(pickableSlices, flightListData)
                    })
                    .subscribeOn(Schedulers.computation())
                    .subscribe { sliceListItemBehaviorSubject.onNext(it) }
                    .addTo(compositeDisposable)
        }

        /**
         * Example with the toggle and a banner on: [Toggle, Banner, Header, Carousel, slices…].
         * With neither: [Header, slices…], and the carousel goes at index 3 or is appended if
         * fewer rows exist.
         */
        private fun transformSlices(pickableSlices: List<PickableSlice>, flightListData: FlightListData): List<SliceListItem> {
            val flightItems = mutableListOf<SliceListItem>()
            // Destructures the four tuple values. The body runs once per emission.
            flightListData.tripData.foreach { tripController, highlightedOptionsCarouselData, tripsAndForecastResponse, option ->
                val airlinesAndAirports = tripController.airlinesAndAirports

                if (flightListData.shouldShowBEFilterToggle) {
                    flightItems.add(SliceListItem.BEFilterToggle(tripController.getTripFilter()))
                }
                flightItems.add(SliceListItem.HeaderListItem(tripController, tripPart, tripsAndForecastResponse))
                flightItems.addAll(pickableSlices.map { SliceListItem.SelectableSliceListItem(it, hideCarrierNameAndLogo, airlinesAndAirports) })
                // Index 1 is always valid here, because the header was just added. With the toggle
                // on, the banner lands after the toggle and above the header.
                if (option.isNotEmpty()) {
                    flightItems.add(1, SliceListItem.NetFareBannerListItem(activity, option.get()))
                }

                // Only add the carousel when it has slices to show
                if (highlightedOptionsCarouselData != null && !highlightedOptionsCarouselData.pickableSlices.isNullOrEmpty() && flightListData.shouldShowCarousel) {
                    // minOf caps the position at the list size, so a short list such as a header
                    // alone gets the carousel appended instead of an out-of-range insert.
                    flightItems.add(minOf(3, flightItems.size), SliceListItem.CarouselListItem(activity, highlightedOptionsCarouselData, airlinesAndAirports))
                }
            }
            return flightItems
        }

        /**
         * Pairs the four trip values with the two experiment flags so transformSlices gets one
         * argument per combined emission.
         */
        private data class FlightListData(val tripData: Tuple.D<TripController, HighlightedOptionsCarouselData, TripsAndForecastResponse, Option<Solutions.NetFareBanner>>, val shouldShowCarousel: Boolean, val shouldShowBEFilterToggle: Boolean)
    }
}
