/*
 * Defines a takeover manager that adds, on top of the automatic takeover behavior it inherits, an
 * observable stream of optional post-booking offer takeover data.
 */
package com.eldevan.launch.singlePageLaunch.takeover

import com.eldevan.air.protection.offers.models.PostBookingTakeoverOfferWrapper
import com.eldevan.hopper_ui.model.takeover.AutomaticTakeoverManager
import com.eldevan.hopper_ui.model.takeover.TakeoverDataWrapper
import com.eldevan.utils.Option
import io.reactivex.Observable

interface HomeScreenTakeoverManager : AutomaticTakeoverManager {
    val postBookingTakeover: Observable<Option<TakeoverDataWrapper<PostBookingTakeoverOfferWrapper>>>
}
