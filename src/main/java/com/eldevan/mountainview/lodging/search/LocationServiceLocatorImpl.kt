/*
 * Publishes whether device location services are on as a LiveData<Boolean>. The value is seeded at
 * construction from LocationManagerCompat and refreshed whenever the LiveData gains an active
 * observer or location permissions change. After that refresh, this object registers itself for
 * network-provider updates, but only if coarse location permission is granted. Its enable and
 * disable callbacks then post new values, and the registration is dropped when the LiveData loses
 * its last active observer. Location fixes themselves are ignored.
 */
package com.eldevan.mountainview.lodging.search

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import androidx.core.content.ContextCompat.checkSelfPermission
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.MutableLiveData
import kotlin.time.Duration.Companion.minutes

/**
 * Each requestLocationUpdates and removeUpdates call below is guarded by a checkSelfPermission
 * check for coarse location.
 */
@SuppressLint("MissingPermission")
class LocationServiceLocatorImpl(val context: Context) :
    LocationServiceLocator, LocationListener {

    private val locationServiceEnabled = LocationLiveData()

    override fun getLocationServiceEnabled() = locationServiceEnabled

    private val locationManager by lazy {
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /**
     * postValue is thread-safe, so the seed reaches observers on the main thread even if
     * construction happens on another thread.
     */
    init {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationServiceEnabled.postValue(LocationManagerCompat.isLocationEnabled(locationManager))
    }

    /**
     * Declared inner so it can use context and locationManager, and pass the outer instance as the
     * listener to remove.
     */
    inner class LocationLiveData : MutableLiveData<Boolean>() {
        override fun onActive() {
            fetchLocationServiceStatus()
        }

        override fun onInactive() {
            if (checkSelfPermission(context, ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationManager.removeUpdates(this@LocationServiceLocatorImpl)
            }
        }
    }

    fun fetchLocationServiceStatus() {
        try {
            // First, get the last status
            locationServiceEnabled.postValue(LocationManagerCompat.isLocationEnabled(context.getSystemService(Context.LOCATION_SERVICE).run {
                this as LocationManager
            }))

            // Then, if the permission is granted, fetch the latest status
            if (checkSelfPermission(context, ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // Fixes arrive at most every minute or 10 metres and are unused; the registration
                // is what delivers the provider enable and disable callbacks.
                locationManager.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    LOCATION_MIN_TIME_DELAY.inWholeMilliseconds,
                    LOCATION_MIN_DISTANCE.toFloat(),
                    this
                )
            }
        } catch (e: Exception) {
            // Failures are only printed, so observers keep whatever value was posted last.
            e.printStackTrace()
        }
    }

    override fun onLocationChanged(location: Location) {
        // We don't really care
    }

    override fun onLocationPermissionsChangedToStartObserving() {
        fetchLocationServiceStatus()
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        // Stub, we don't care
    }

    /**
     * Only NETWORK_PROVIDER is requested, so this and onProviderDisabled report that provider's
     * state.
     */
    override fun onProviderEnabled(provider: String) {
        locationServiceEnabled.postValue(true)
    }

    override fun onProviderDisabled(provider: String) {
        locationServiceEnabled.postValue(false)
    }

    companion object {
        private val LOCATION_MIN_TIME_DELAY = 1.minutes
        private const val LOCATION_MIN_DISTANCE = 10
    }
}
