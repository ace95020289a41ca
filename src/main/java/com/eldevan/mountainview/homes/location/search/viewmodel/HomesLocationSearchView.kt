/*
 * Defines the contract between a location search screen and its view model. State holds what the
 * screen renders together with the callbacks it invokes for queries, closing, permission changes
 * and found locations. Effect lists the one-off events the screen can emit.
 */
package com.eldevan.mountainview.homes.location.search.viewmodel

import android.location.Location
import com.eldevan.mountainview.homes.location.search.model.LocationPickerOptions
import com.eldevan.mountainview.homes.model.autocomplete.LocationWithType
import com.eldevan.mountainview.homes.model.search.TravelDates
import com.eldevan.mountainview.homes.ui.core.model.LocationPermission
import com.eldevan.mountainview.homes.ui.core.model.RemoteUIEntryPoint
import com.eldevan.remote_ui.core.flow.Flow

interface HomesLocationSearchView {
    /**
     * Both entry points and options are nullable, and initialQuery defaults to an empty query;
     * shouldShowDelete is asked with the current query text.
     */
    data class State(
        val headerEntryPoint: RemoteUIEntryPoint?,
        val bodyEntryPoint: RemoteUIEntryPoint?,
        val initialQuery: String = "",
        val onNewQuery: (String) -> Unit,
        val shouldShowDelete: (String) -> Boolean,
        val options: List<LocationPickerOptions>?,
        val onCloseScreen: () -> Unit,
        val onLocationPermissionChanged: (LocationPermission) -> Unit,
        val onLocationFound: (Location) -> Unit
    )

    /**
     * Being sealed, a when over Effect must cover every subclass or have an else branch.
     */
    sealed class Effect {

        data class Initialize(val onInitialize : () -> Unit): Effect()

        data class EntryPointData(
            val flow: Flow?,
        ) : Effect()

        data class CachedLocationAndDateSelected(
            val locationWithType: LocationWithType,
            val travelDates: TravelDates
        ) : Effect()

        /**
         * Both fields have defaults, so ClickEditGuest() means a null count with loaded false.
         */
        data class ClickEditGuest(
            val guestCount: Int? = null,
            val loaded: Boolean = false,
        ) : Effect()

        /**
         * An object because it carries no data; every emission is the same instance.
         */
        object CloseScreenClicked : Effect()

        /**
         * Permission is optional and defaults to null here and in PermissionBannerClicked.
         */
        data class TakeToUserPermissions(
            val locationPermission: LocationPermission? = null,
        ) : Effect()

        data class PermissionBannerClicked(
            val locationPermission: LocationPermission? = null,
        ) : Effect()

        /**
         * The callback receives true or false as the location service turns on or off.
         */
        data class ListenToLocationServicesStatus(
            val onLocationServiceStatusChange: (Boolean) -> Unit
        ) : Effect()

        data class SelectLocation(
            val locationWithType: LocationWithType
        ) : Effect()


    }
}
