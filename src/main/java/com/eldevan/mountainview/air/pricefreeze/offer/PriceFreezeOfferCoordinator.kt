/*
 * Declares the navigation callbacks the price freeze offer screen triggers: purchase, offer
 * details, changing trip, payment method or traveler count, and login.
 */
package com.eldevan.mountainview.air.pricefreeze.offer

import com.eldevan.hopper_ui.views.announcementrow.AnnouncementRowsCoordinator
import com.eldevan.navigation.Coordinator

interface PriceFreezeOfferCoordinator : Coordinator,
    AnnouncementRowsCoordinator {

    fun onPurchase()

    fun onViewOfferDetails()
    fun onChangeTrip()
    fun onChangePaymentMethod()
    fun onChangeTravelersCount()
    fun onRequestLogin()
}
