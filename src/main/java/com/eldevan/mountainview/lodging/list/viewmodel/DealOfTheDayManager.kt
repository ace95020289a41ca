/*
 * Declares how the list reaches the deal of the day: a stream of the current deal or none, plus
 * calls to set, expire or reveal it.
 */
package com.eldevan.mountainview.lodging.list.viewmodel

import com.eldevan.mountainview.lodging.lodging.model.DealOfTheDayDetails
import com.eldevan.utils.Option
import io.reactivex.Observable

interface DealOfTheDayManager {
    val dealOfTheDay: Observable<Option<DealOfTheDayExtras>>

    fun setDealOfTheDay(dealOfTheDay: DealOfTheDayDetails?)

    fun expire(lodgingID: String)

    fun reveal(lodgingID: String)
}
