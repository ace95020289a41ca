/*
 * Declares a content model coordinator that also reacts to link taps.
 */
package com.eldevan.mountainview.air.pricedrop.home

import com.eldevan.mountainview.hopperui.ContentModelCoordinator

interface PriceDropHomeScreenTakeoverCoordinator : ContentModelCoordinator {
    fun handleLinkTapped()
}
