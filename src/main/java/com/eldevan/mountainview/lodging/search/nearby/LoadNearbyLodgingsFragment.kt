/*
 * Shows a cancelable loading dialog that gets the device's coarse location, feeds it to the view
 * model and routes the result through the coordinator. Control runs from the view model's
 * Effect.Ready to a permission check, then to observing the location provider. Each non-null
 * location goes to the current Loading state's callback, and the view model answers with Success
 * or Failure. A missing location or a denied permission closes the dialog and opens the manual
 * location choice instead.
 */
package com.eldevan.mountainview.lodging.search.nearby

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.commit
import com.eldevan.mountainview.lodging.coloredcalendar.SearchTargetScreen
import com.eldevan.mountainview.lodging.search.nearby.viewmodel.Effect
import com.eldevan.mountainview.lodging.search.nearby.viewmodel.LoadNearbyLodgingsViewModel
import com.eldevan.mountainview.lodging.search.nearby.viewmodel.State
import com.eldevan.mountainview.lodging.ui.interactions.Interaction
import com.eldevan.mountainview.lodging.ui.interactions.InteractionHandler
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.tordalia.common_location.LocationProvider

/**
 * The relaunch flag decides whether the host activity is finished after success;
 * searchTargetScreen and navigateToList are passed through unchanged to the coordinator.
 */
class LoadNearbyLodgingsFragment(
    val relaunch: Boolean,
    val searchTargetScreen: SearchTargetScreen,
    val navigateToList: Boolean
) : RunningBunnyDialog("loadNearbyLodgings", null, false, Loader.Behavior.Cancelable) {

    val viewmodel: LoadNearbyLodgingsViewModel by unsafeInjectScoped()
    val coordinator: LocationNearByPickerCoordinator by unsafeInjectScoped()
    override val tracker: Loader.LifecycleTracker by unsafeInjectScoped()
    val locationProvider: LocationProvider by unsafeInjectScoped()
    val interactionHandler: InteractionHandler by unsafeInjectScoped()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With an invalid scope the fragment removes itself and returns no view, so onViewCreated
        // never runs and none of the scoped dependencies are read.
        return if (isScopeInvalid()) {
            activity?.supportFragmentManager?.commit { remove(this@LoadNearbyLodgingsFragment) }
            null
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewmodel.state.observe(this) { state ->
            when (state) {
                is State.Success -> {
                    // The found location and stay dates are written to the shared search context
                    // before the coordinator is told about the selection.
                    coordinator.getSearchHotelContext().selectedLocation = state.locationOption
                    coordinator.getSearchHotelContext().selectedDayRange = state.stayDates

                    // Attach the found location and stay dates to the nearby-lodgings fetch interaction
                    interactionHandler.updateInteraction({ it is Interaction.Navigation.FetchLodgingsNearby }) { interaction ->
                        if (interaction is Interaction.Navigation.FetchLodgingsNearby) {
                            // Only the target's identifier is replaced, with a Pair of the
                            // location and stay dates; all other fields of the interaction keep
                            // their values.
                            interaction.copy(
                                target = interaction.target.copy(
                                    identifier = Pair(
                                        state.locationOption.location,
                                        state.stayDates
                                    )
                                )
                            )
                        } else {
                            // Interactions of any other type are returned unchanged.
                            interaction
                        }
                    }

                    // The dialog is closed before navigation is handed to the coordinator.
                    dismiss()
                    coordinator.locationSelected(
                        state.locationOption,
                        searchTargetScreen,
                        navigateToList
                    )
                    // When relaunch is false, the host activity is finished after the selection is
                    // forwarded.
                    if (!relaunch) requireActivity().finish()
                }

                State.Failure -> {
                    // On failure the dialog is closed and the coordinator handles the load error.
                    dismiss()
                    coordinator.onLodgingLoadError()
                }

                is State.Loading -> {
                    // nop
                }
            }
        }

        viewmodel.effect.observe(this) {
            when (it) {
                // Ready starts the location lookup, either directly when coarse location is
                // already granted or after a permission request.
                Effect.Ready -> {
                    if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // The observer is bound to the view lifecycle, so it stops when the view
                        // is destroyed. A location is forwarded only while the state is Loading
                        // and is otherwise dropped.
                        locationProvider.location.observe(viewLifecycleOwner) { location ->
                            if (location != null) {
                                (viewmodel.state.value as? State.Loading)?.onLocationFound?.invoke(
                                    location
                                )
                            } else {
                                dismiss()
                                coordinator.changeLocationClicked(relaunch, searchTargetScreen)
                            }
                        }
                    } else {
                        // Request code 1 is the value matched in onRequestPermissionsResult.
                        requestPermissions(
                            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                            1
                        )
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            // getOrNull treats an empty result array, such as an interrupted request, the same as
            // a denial.
            if (grantResults.getOrNull(0) == PackageManager.PERMISSION_GRANTED) {
                // The flow after a grant is the same as when the permission was already held:
                // non-null locations go to the Loading callback, and null leads to the manual
                // location choice.
                locationProvider.location.observe(viewLifecycleOwner) { location ->
                    if (location != null) {
                        (viewmodel.state.value as? State.Loading)?.onLocationFound?.invoke(
                            location
                        )
                    } else {
                        dismiss()
                        coordinator.changeLocationClicked(relaunch, searchTargetScreen)
                    }
                }
            } else {
                // Without the permission there is no location to load, so the user is sent to
                // choose a location by hand.
                dismiss()
                coordinator.changeLocationClicked(relaunch, searchTargetScreen)
            }
        }
    }
}
