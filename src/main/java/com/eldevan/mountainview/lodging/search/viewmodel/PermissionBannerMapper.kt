/*
 * Builds a PermissionBannerReducer from the delegate plus the location service state and
 * permission state, taken from each pair's first and second members.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

class PermissionBannerMapper(
        private val delegate: HotelSearchViewModelDelegate
) : Function1<Pair<LocationServiceState, PermissionState>, Any> {
    override fun invoke(serviceStateAndPermissionState: Pair<LocationServiceState, PermissionState>) =
            PermissionBannerReducer(delegate, serviceStateAndPermissionState.first, serviceStateAndPermissionState.second)
}
