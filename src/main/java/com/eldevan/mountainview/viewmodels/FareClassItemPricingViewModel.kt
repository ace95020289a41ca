/*
 * Narrows the per-position fare-class item stream to pricing items; other item kinds at the
 * position are dropped.
 */
package com.eldevan.mountainview.viewmodels

import io.reactivex.Observable

class FareClassItemPricingViewModel (fareClassViewModel: FareClassViewModel): FareClassItemViewModel(fareClassViewModel) {
    val pricingItemObservable: Observable<FareClassItem.FareClassPricingItem> =
        itemObservable.ofType(FareClassItem.FareClassPricingItem::class.java)

}
