package com.eldevan.air.search.search.v2

import androidx.lifecycle.asFlow
import com.eldevan.air.search.search.AirLocationSearchInput
import kotlinx.coroutines.CoroutineScope

/**
 * Forwards GPS locations to the view model once the location permission is granted.
 */
class LocationPermissionGranted(private val fragment: AirLocationSearchFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect returns only when the calling coroutine is cancelled, and each emitted location
        // becomes a GpsLocation input.
        fragment.locationProvider.location.asFlow().collect {
            fragment.viewModel.onInput(AirLocationSearchInput.GpsLocation(it))
        }
    }
}
