/*
 * Supplies the device location through the fused location client and publishes each result to both
 * a LiveData and a BehaviorSubject. The first request starts as soon as the object is built. Each
 * fetch tries the last known location first. If that is null or fails, it requests one fresh
 * update, which then removes its own callback.
 */
package com.tordalia.common_location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.eldevan.utils.Option

import io.reactivex.subjects.BehaviorSubject

/**
 * Permission checks are suppressed, so callers must already hold location permission before
 * building this object.
 */
@SuppressLint("MissingPermission")
class LocationProviderImpl(private val context: Context) : LocationProvider {
    override val location: MutableLiveData<Location> = MutableLiveData()

    private val fusedLocationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)

    /**
     * No initial value is set, so subscribers receive nothing until the first result; after that,
     * each new subscriber gets the latest Option at once.
     */
    override val locationObs: BehaviorSubject<Option<Location>> = BehaviorSubject.create()

    /**
     * Building the object starts a location request immediately.
     */
    init {
        fetch()
    }

    override fun fetch() {
        fusedLocationClient.lastLocation
            .addOnSuccessListener { lastLocation: Location? ->
                if (lastLocation != null) {
                    // postValue is used because the listener may run off the main thread.
                    location.postValue(lastLocation)
                    locationObs.onNext(Option(lastLocation))
                } else {
                    handleFailure(context)
                }
            }
            .addOnFailureListener {
                handleFailure(context)
            }
    }

    @SuppressLint("MissingPermission")
    fun handleFailure(context: Context) {
        // Balanced power accuracy, without waiting for an accurate fix, favours a quick first
        // result over precision.
        val locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            setWaitForAccurateLocation(false)
            maxWaitTime = 1000
        }

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val client = LocationServices.getSettingsClient(context)
        client.checkLocationSettings(builder.build())

        // Callbacks run on the main looper, so the removal inside the callback happens on the same
        // thread that delivers results.
        fusedLocationClient.requestLocationUpdates(locationRequest, object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // An empty result posts null to the LiveData, while the subject receives
                // Option.none.
                location.postValue(locationResult.locations.firstOrNull())
                val firstLocation = locationResult.locations.firstOrNull()
                locationObs.onNext(if (firstLocation != null) Option(firstLocation) else Option.none)
                // Only a single update is needed.
                fusedLocationClient.removeLocationUpdates(this)
            }
        }, Looper.getMainLooper())
    }
}
