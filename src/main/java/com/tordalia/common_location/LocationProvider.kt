/*
 * Exposes the device location through LiveData and an Rx subject, refreshed by fetch.
 */
package com.tordalia.common_location

import android.location.Location

import androidx.lifecycle.MutableLiveData

import com.eldevan.utils.Option

import io.reactivex.subjects.BehaviorSubject

interface LocationProvider {
    val location: MutableLiveData<Location>
    fun fetch()
    val locationObs: BehaviorSubject<Option<Location>>
}
