/*
 * Declares a view model contract typed by ProtectionOffersLoader's Effect and Event, adding no
 * members.
 */
package com.eldevan.mountainview.air.protection.offers.loader

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface ProtectionOffersLoaderViewModel : LiveDataViewModel<ProtectionOffersLoader.Effect, ProtectionOffersLoader.Event> {
}
