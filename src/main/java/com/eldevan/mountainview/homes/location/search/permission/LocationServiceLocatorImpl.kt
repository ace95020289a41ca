/*
 * Publishes whether device location is turned on through a LiveData and keeps that value current
 * while the LiveData has observers. When the LiveData becomes active, fetchLocationServiceStatus
 * posts the current enabled state and, if either location permission is granted, registers this
 * object as a location listener, so provider enable and disable callbacks post true or false. When
 * it becomes inactive, the listener is removed, again only under a granted permission. A
 * permission change can start the same fetch through onLocationPermissionsChangedToStartObserving.
 */
package com.eldevan.mountainview.homes.location.search.permission

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.MutableLiveData

/**
 * The lint suppression relies on the explicit permission checks placed before each LocationManager
 * call that needs them.
 */
@SuppressLint("MissingPermission")
class LocationServiceLocatorImpl(
    private val context: Context
) : LocationServiceLocator, LocationListener {

    /**
     * Declared before the init block so it already exists when init posts to it, since Kotlin runs
     * property initializers and init blocks in declaration order.
     */
    override val locationServiceEnabled = LocationLiveData()

    private val locationManager by lazy { context.getSystemService(Context.LOCATION_SERVICE) as LocationManager }

    init {
        val locationManager = (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        val enabled = LocationManagerCompat.isLocationEnabled(locationManager)
        // postValue hands the value to the main thread later, so observers see this first state
        // asynchronously.
        locationServiceEnabled.postValue(enabled)
    }

    inner class LocationLiveData : MutableLiveData<Boolean>() {
        override fun onActive() {
            fetchLocationServiceStatus()
        }

        override fun onInactive() {
            // updates can only have been requested with a location permission
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The qualified this names the outer listener instance that was registered, not
                // this LiveData.
                this@LocationServiceLocatorImpl.locationManager.removeUpdates(this@LocationServiceLocatorImpl)
            }
        }
    }

    fun fetchLocationServiceStatus() {
        // Any exception here is swallowed, leaving only whatever enabled value was already posted.
        try {
            (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).also {
                val enabled = LocationManagerCompat.isLocationEnabled(it)
                locationServiceEnabled.postValue(enabled)
            }
            // checking for permissions to determine which provider to request updates from
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Fine permission selects GPS, coarse alone selects the network provider; updates
                // come at most every 60 seconds and 10 meters.
                locationManager.requestLocationUpdates(
                    if (ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER,
                    MIN_INFORM_STATUS_UPDATES_INTERVAL_MILLIS,
                    MIN_INFORM_STATUS_UPDATES_INTERVAL_METERS,
                    this@LocationServiceLocatorImpl
                )
            }
        } catch (e: Exception) {
        }
    }

    override fun onLocationChanged(location: Location) {
        //not interested
    }

    /**
     * Fires for the provider this listener was registered with, reporting location as on.
     */
    override fun onProviderEnabled(provider: String) {
        locationServiceEnabled.postValue(true)
    }

    override fun onProviderDisabled(provider: String) {
        locationServiceEnabled.postValue(false)
    }

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        //not interested
    }

    /**
     * Reruns the fetch so that a newly granted permission leads to the listener being registered.
     */
    override fun onLocationPermissionsChangedToStartObserving() {
        fetchLocationServiceStatus()
    }

    companion object {
        /**
         * 60 * 1000 gives 60000 milliseconds, one minute.
         */
        private const val MIN_INFORM_STATUS_UPDATES_INTERVAL_MILLIS = 60 * 1000L
        private const val MIN_INFORM_STATUS_UPDATES_INTERVAL_METERS = 10f
    }
}
