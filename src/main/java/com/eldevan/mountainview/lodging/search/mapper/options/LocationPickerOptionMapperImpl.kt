/*
 * Turns the picker's base option list into the list shown on screen. It appends a status row for
 * the view state and, when location can be used, a nearby-stays label and an around-this-location
 * item. The input list is copied and left unchanged. The result keeps this order: the original
 * options, then the status row, then the nearby rows.
 */
package com.eldevan.mountainview.lodging.search.mapper.options

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions
import com.eldevan.mountainview.lodging.search.viewmodel.LocationServiceState
import com.eldevan.mountainview.lodging.search.viewmodel.PermissionState
import com.eldevan.mountainview.lodging.search.viewmodel.ViewState

/**
 * Appends the state views and, when location is available, the nearby option.
 */
class LocationPickerOptionMapperImpl : LocationPickerOptionsMapper {

    override fun map(
        viewState: ViewState,
        permissionState: PermissionState,
        locationServiceState: LocationServiceState,
        options: List<LocationPickerOptions>,
        onNearbyClicked: () -> Unit
    ): ArrayList<LocationPickerOptions> =
        ArrayList(options)
            .apply {
                // EMPTY and RESULTS add nothing, NO_RESULTS adds EmptyView and ERROR adds
                // ErrorView, so at most one status row is appended.
                when (viewState) {
                    ViewState.EMPTY,
                    ViewState.RESULTS -> {
                    }
                    ViewState.NO_RESULTS -> {
                        add(LocationPickerOptions.EmptyView)
                    }
                    ViewState.ERROR -> {
                        add(LocationPickerOptions.ErrorView)
                    }
                }

                // Both granted permission and an enabled location service are required; with
                // permission granted but location turned off, no nearby rows appear.
                if (permissionState == PermissionState.PermissionGranted &&
                    locationServiceState == LocationServiceState.Enabled
                ) {

                    add(
                        LocationPickerOptions.Label(
                            label = TextState.Value(R.string.nearby_stays_label)
                        )
                    )
                    // Clicking this row calls onNearbyClicked with no argument; this mapper does
                    // not fetch the location itself.
                    add(
                        LocationPickerOptions.RecentlySearchedItem(
                            title = TextState.Value(R.string.around_this_location),
                            subtitle =  TextState.Gone,
                            icon = DrawableState.Value(
                                id = R.drawable.ic_search_suggestion_location,
                                tint = ColorResource.Id(R.color.gray_80)
                            ),
                            onClick = onNearbyClicked
                        )
                    )
                }
            }

}
