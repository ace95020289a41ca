package com.eldevan.mountainview.lodging.search

import com.eldevan.mountainview.lodging.search.viewmodel.HotelsSearchView.State
import com.eldevan.mountainview.lodging.search.viewmodel.PermissionState

/**
 * [OnResumePermissionGrantedAction] reports the location permission as granted
 * when [LocationPickerActivity] is resumed.
 */
public object OnResumePermissionGrantedAction : Function1<State, Unit> {

    /**
     * The value is fixed, and the current system permission is never checked here before reporting
     * it.
     */
    override fun invoke(state: State) {
        state.onLocationPermissionChanged.invoke(PermissionState.PermissionGranted)
    }
}
