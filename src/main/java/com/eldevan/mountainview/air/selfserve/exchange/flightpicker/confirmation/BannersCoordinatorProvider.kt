/*
 * Supplier that returns the same EmptyBannersCoordinator object on every call.
 */
package com.eldevan.mountainview.air.selfserve.exchange.flightpicker.confirmation

import com.eldevan.hopper_ui.views.banners.EmptyBannersCoordinator

val BannersCoordinatorProvider : () -> EmptyBannersCoordinator = { EmptyBannersCoordinator }
