/*
 * Narrows the per-position item stream to trip-details items. Taps on a fare restriction, with
 * their type, are passed to the parent fare-class view model.
 */
package com.eldevan.mountainview.viewmodels

import io.reactivex.Observable

class FareClassItemTripDetailsViewModel(private val fareClassViewModel: FareClassViewModel): FareClassItemViewModel(fareClassViewModel) {

    val tripDetailsItemObservable: Observable<FareClassItem.FareClassTripDetailsItem> =
        itemObservable.ofType(FareClassItem.FareClassTripDetailsItem::class.java)

    fun didTapFareRestriction(type: TripDetailsFareRestrictionType) = fareClassViewModel.didTapFareRestriction(type)

}
