/*
 * Declares the source of the deal-of-the-day stream, with the same members as DealOfTheDayManager
 * for setting, expiring and revealing the deal by lodging id.
 */
package com.eldevan.mountainview.lodging.list.viewmodel

import com.eldevan.mountainview.lodging.lodging.model.DealOfTheDayDetails
import com.eldevan.utils.Option
import io.reactivex.Observable

interface DealOfTheDayProvider {
    val dealOfTheDay: Observable<Option<DealOfTheDayExtras>>

    fun setDealOfTheDay(dealOfTheDay: DealOfTheDayDetails?)

    fun expire(lodgingID: String)

    fun reveal(lodgingID: String)
}
