/*
 * Builds the fare cards for the selected trip each time the experiment values emit, and exposes
 * the list, the paging position and UI events as observables. The init subscription builds a basic
 * item and, if allowed, one upgrade item. It stamps the whole list with a screen type and pushes
 * it to itemsSubject. The page position combined with that list gives the selected item. Carousel
 * heights are folded into a running maximum. The public methods only push values into their
 * subjects.
 */
package com.eldevan.mountainview.viewmodels

import android.content.Context

import com.eldevan.mountainview.extensions.toOption
import com.eldevan.mountainview.fragments.sliceselect.TripController
import com.eldevan.mountainview.models.forecast.Trip
import com.eldevan.mountainview.models.v2.experiments.Experiment
import com.eldevan.mountainview.models.v2.experiments.hasVariant
import com.eldevan.mountainview.models.v2.prediction.Solutions
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.SavedItem

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class FareDetailsViewModel(private val tripController: TripController, val context: Context) {
    /**
     * A PublishSubject has no replay: only subscribers present at emission see these events.
     */
    private val didRequestFairBearFilterSubject = PublishSubject.create<Unit>()
    private val shouldOpenTripDetailsLinkSubject = PublishSubject.create<String>()
    /**
     * A BehaviorSubject replays the last tap to any new subscriber.
     */
    private val didTapFareRestrictionSubject = BehaviorSubject.create<DidTapRestrictionsObservableData>()

    private val itemsSubject = BehaviorSubject.create<List<FareDetailItem>>()
    private val positionSubject = BehaviorSubject.create<Int>()
    /**
     * Because the seed is 0, the scan below emits 0 first.
     */
    private val layoutHeight = BehaviorSubject.createDefault(0)

    val didRequestFairBearFilterObservable = didRequestFairBearFilterSubject.hide()
    val shouldOpenTripDetailsLinkObservable = shouldOpenTripDetailsLinkSubject.hide()
    val didTapFareRestrictionObservable = didTapFareRestrictionSubject.hide()

    val itemsObservable = itemsSubject.hide()
    /**
     * Emits only once both the list and a position exist. An out-of-range position, for example 2
     * with two items, gives null from getOrNull, which toOption wraps.
     */
    val selectedItemObservable: Observable<Option<FareDetailItem>> = Observable.combineLatest(itemsObservable, positionSubject, BiFunction { items: List<FareDetailItem?>, position: Int ->  items.getOrNull(position).toOption()})

    val currentPositionObservable = positionSubject.hide()

    /**
     * Running maximum: heights 300, 250, 400 after the seed emit 0, 300, 300, 400, so the minimum
     * height never shrinks.
     */
    val minimumLayoutHeightObservable = layoutHeight.scan(BiFunction { a: Int, b: Int -> Math.max(a, b) })

    init {

        // The list is rebuilt on every experiment emission, with showUpgradeFare true only when
        // the upgrade toggle has the Available variant.
        SavedItem.Experiments.value.latest
                .map { Experiment.VariableName.fareDetails_upgradeToggle.name.hasVariant(com.eldevan.experiments.Experiment.Variant.Name.Available) }
                .subscribe { showUpgradeFare ->
            getTrip()?.let {
                val items = arrayListOf<FareDetailItem>()
                val basicFareOptions = it.tripOption.fareOptions()
                // first() throws if the trip option has no fare options.
                val basicFareOption = basicFareOptions.first()
                // If the fare id is missing from fares, no basic item is added, and the return
                // below exits without emitting.
                val basicFare = it.fares[basicFareOption.fareId()]
                basicFare?.let { fare ->
                    items.add(FareDetailItem(tripController, basicFareOption, fare, null, false, showUpgradeFare))
                }

                val firstFare = items.firstOrNull() ?: return@let
                val isMultiTicket = firstFare.fare.filterOptions().isMultiTicket

                // Upgrades are offered only for single-ticket fares, and only the first upgrade is
                // considered.
                if (!isMultiTicket) {
                    val upgradeFares = basicFareOption.alternativeFares().upgrades()
                    upgradeFares.firstOrNull()?.let { upgradeFare ->
                        if (showUpgradeFare) {
                            it.fares[upgradeFare.fareId()]?.let { upgradeFareObject ->
                                items.add(FareDetailItem(tripController, upgradeFare, basicFareOption, upgradeFareObject, null, false, showUpgradeFare))
                            }
                        }
                    }
                }

                // Example: a basic item plus an upgrade gives size 2, so "Fare_Upgrade" and
                // tripHasSingleFare false are applied to both copies.
                val screenType = fairBearScreenType(items)
                val tripHasSingleFare = items.size <= 1
                val reducedItems = items.map { FareDetailItem(it, screenType, tripHasSingleFare) }

                itemsSubject.onNext(reducedItems)
            }
        }
    }

    fun filterFaresFromFairBear() {
        didRequestFairBearFilterSubject.onNext(Unit)
    }

    fun openTripDetailsLink(link: String) {
        shouldOpenTripDetailsLinkSubject.onNext(link)
    }

    fun pageToFragmentAtPosition(position: Int) {
        positionSubject.onNext(position)
    }

    fun didTapFareRestriction(type: TripDetailsFareRestrictionType) {
        // Before any list is emitted, the value is null and the screen type sent is null.
        val items = itemsSubject.value
        didTapFareRestrictionSubject.onNext(DidTapRestrictionsObservableData(type, fairBearScreenType(items)))
    }

    fun  setCarouselLayoutHeight(height: Int) {
        layoutHeight.onNext(height)
    }

    fun getTrip(): Trip? {
        return tripController.selectedTrip.orNull
    }

    /**
     * More than one item always means "Fare_Upgrade", whatever the first fare is. A single basic
     * or LCC fare gives "Fare_Filter", and any other single fare gives "Fare_Details".
     */
    private fun fairBearScreenType(items: List<FareDetailItem>?): String? {
        if (items.isNullOrEmpty()) {
            return null
        }

        return when {
            (items.size) > 1 -> "Fare_Upgrade"
            items.first().fare.isBasicOrLcc -> "Fare_Filter"
            else -> "Fare_Details"
        }
    }

    data class DidTapRestrictionsObservableData(val tripDetailsFareRestrictionType: TripDetailsFareRestrictionType, val fairBearScreenType: String?)
}
