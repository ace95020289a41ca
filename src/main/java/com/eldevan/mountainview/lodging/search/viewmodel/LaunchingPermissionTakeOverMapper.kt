/*
 * Splits a pair of location service state and permission state and passes them, service state
 * first, to a new LaunchingPermissionTakeOverFlow with the delegate.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

class LaunchingPermissionTakeOverMapper(private val delegate: HotelSearchViewModelDelegate) : Function1<Pair<LocationServiceState, PermissionState>, Any> {
    override fun invoke(stateAndLocationIsEnabled: Pair<LocationServiceState, PermissionState>) =
            LaunchingPermissionTakeOverFlow(delegate, stateAndLocationIsEnabled.first, stateAndLocationIsEnabled.second)
}
