package com.eldevan.mountainview.homes.location.search.permission

/**
 * A high level Observer/Observable thing specific to the Location service itself (whether it's ON or OFF).
 */
interface LocationServiceLocator {
    /**
     * Exposes the impl's own LiveData type, so every implementation of this interface depends on
     * LocationServiceLocatorImpl.
     */
    val locationServiceEnabled: LocationServiceLocatorImpl.LocationLiveData

    /**
     * You may want to only start observing location permissions when that monitoring is relevant.
     *
     * eg. you don't need to observe location perms when you're on a screen that doesn't care.
     */
    fun onLocationPermissionsChangedToStartObserving()
}
