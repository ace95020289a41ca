/*
 * Ignores the incoming service and permission states, so the pair serves only as a trigger; every
 * call returns delegate.locationProvider.locationObs as read at call time.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import android.location.Location

import com.eldevan.utils.Option

import io.reactivex.Observable

class NearbyLocationSourceMapper(private val delegate: HotelSearchViewModelDelegate) : Function1<Pair<LocationServiceState, PermissionState>, Observable<Option<Location>>> {
    override fun invoke(pair: Pair<LocationServiceState, PermissionState>) =
            delegate.locationProvider.locationObs
}
