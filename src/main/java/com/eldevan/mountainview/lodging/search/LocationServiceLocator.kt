/*
 * Declares how the location-services-enabled state is read and how permission-driven observing
 * starts.
 */
package com.eldevan.mountainview.lodging.search

interface LocationServiceLocator {
    fun getLocationServiceEnabled(): LocationServiceLocatorImpl.LocationLiveData
    fun onLocationPermissionsChangedToStartObserving()
}
