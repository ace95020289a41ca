/*
 * Supplier that returns the same EmptyBannersViewModel object on every call.
 */
package com.eldevan.mountainview.air.selfserve.exchange.flightpicker.confirmation

import com.eldevan.hopper_ui.views.banners.EmptyBannersViewModel

val BannersViewModelProvider : () -> EmptyBannersViewModel = { EmptyBannersViewModel }
