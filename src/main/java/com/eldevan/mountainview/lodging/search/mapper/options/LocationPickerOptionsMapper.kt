/*
 * Declares the contract for building the location picker's displayed option list from the view,
 * permission and location service states.
 */
package com.eldevan.mountainview.lodging.search.mapper.options

import com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions
import com.eldevan.mountainview.lodging.search.viewmodel.LocationServiceState
import com.eldevan.mountainview.lodging.search.viewmodel.PermissionState
import com.eldevan.mountainview.lodging.search.viewmodel.ViewState

/**
 * Builds the list of options shown by the location picker.
 */
interface LocationPickerOptionsMapper {

    /**
     * Takes the base options plus the nearby click handler and returns a mutable ArrayList that
     * the caller can extend further.
     */
    fun map(
        viewState: ViewState,
        permissionState: PermissionState,
        locationServiceState: LocationServiceState,
        options: List<LocationPickerOptions>,
        onNearbyClicked: () -> Unit
    ): ArrayList<LocationPickerOptions>

}
