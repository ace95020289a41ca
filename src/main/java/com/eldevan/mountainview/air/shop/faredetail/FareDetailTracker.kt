/*
 * Declares the analytics events for viewing, loading and selecting a fare, alongside the VIP
 * support tracking it extends.
 */
package com.eldevan.mountainview.air.shop.faredetail

import com.eldevan.air.search.FareDetailsManager
import com.eldevan.help.vip.VipSupportTracker
import com.eldevan.tracking.event.Trackable

interface FareDetailTracker : VipSupportTracker {

    fun fareClassViewed(fare: FareDetailsManager.FareDetail)
    fun fareDetailsLoaded(fare: FareDetailsManager.FareDetail, prevScreen: Trackable?)
    fun fareSelected(fare: FareDetailsManager.FareDetail)
}
