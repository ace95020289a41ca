/*
 * Narrows the per-position fare-class item stream to fair-bear items and exposes their minimum
 * layout heights. It also forwards the filter action to the parent fare-class view model.
 */
package com.eldevan.mountainview.viewmodels

import io.reactivex.Observable

class FareClassItemFairBearViewModel(private val fareClassViewModel: FareClassViewModel): FareClassItemViewModel(fareClassViewModel) {

    val fairBearItemObservable: Observable<FareClassItem.FareClassFairBearItem> =
        itemObservable.ofType(FareClassItem.FareClassFairBearItem::class.java)
    /**
     * flatMap merges the height streams of every fair-bear item emitted, not only the latest one.
     */
    val fairBearMinimumHeightObservable: Observable<Int> =
        fairBearItemObservable.flatMap { it.minimumLayoutHeight }

    fun filterFaresFromFairBear() {
        fareClassViewModel.filterFaresFromFairBear()
    }
}
