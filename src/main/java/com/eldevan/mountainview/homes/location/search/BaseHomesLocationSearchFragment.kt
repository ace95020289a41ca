/*
 * Hosts the homes location search screen in a Compose view and turns Android location permission
 * results and location updates into calls on the view model's current state. Subclasses supply the
 * view model, coordinator, location provider, service locator and flow starter. Results from the
 * system permission dialog, from onResume and from the ListenToLocationServicesStatus effect
 * become a LocationPermission and go through onLocationPermissionChange. When that value is
 * Disabled, it also starts the service locator. Effects from the view model are handled once the
 * view exists and are passed to the coordinator, the flow coordinator or the effect's own
 * callbacks.
 */
package com.eldevan.mountainview.homes.location.search

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.composethemeadapter.MdcTheme
import com.eldevan.mountainview.homes.location.search.permission.LocationServiceLocator
import com.eldevan.mountainview.homes.location.search.viewmodel.HomesLocationSearchView
import com.eldevan.mountainview.homes.location.search.viewmodel.HomesLocationSearchViewModel
import com.eldevan.mountainview.homes.ui.core.model.LocationPermission
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.remote_ui.navigation.NoOpPublishStateHandler
import com.tordalia.common_location.LocationProvider

abstract class BaseHomesLocationSearchFragment : Fragment() {

    abstract val viewModel: HomesLocationSearchViewModel

    /**
     * Passed to the coordinator with every location selection, both cached and fresh.
     */
    abstract val isStandAloneLocationSelection: Boolean
    abstract val locationServiceLocator: LocationServiceLocator

    abstract val locationProvider: LocationProvider

    abstract val coordinator: HomesLocationSearchCoordinator

    abstract val flowCoordinatorStarter: FlowCoordinatorStarter

    /**
     * Started on first access, not at construction, because requireActivity throws until the
     * fragment is attached.
     */
    internal val flowCoordinator by lazy {
        flowCoordinatorStarter.start(
            requireActivity(),
            null,
            NoOpPublishStateHandler,
            AnalyticsContext.empty,
            LoadingConfiguration.NO_AUTOMATIC_OVERLAY_ON_SUBMIT
        )
    }

    /**
     * Sends each location update to the callback of the state current at that moment. If the state
     * or its callback is null, the update is dropped.
     */
    private val locationObserver = Observer<Location> {
        viewModel.state.value?.onLocationFound?.invoke(it)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                MdcTheme { HomesLocationSearchContent(this@BaseHomesLocationSearchFragment).Content() }
            }
        }

    /**
     * Every permission path ends here. The state callback runs first. The service locator is
     * started only when the value is Disabled, which is the value the granted branches pass.
     */
    fun onLocationPermissionChange(locationPermission: LocationPermission) {
        viewModel.state.value?.onLocationPermissionChanged?.invoke(locationPermission)
        if (locationPermission == LocationPermission.Disabled) {
            locationServiceLocator.onLocationPermissionsChangedToStartObserving()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // For ACCESS_COARSE_LOCATION, a granted result maps to Disabled. A denial maps to
        // PermissionNotGranted when the rationale may still be shown, otherwise to
        // PermissionRevoked. Results other than granted or denied are ignored, and so are other
        // permission names.
        permissions.forEachIndexed { index, name ->
            when (name) {
                Manifest.permission.ACCESS_COARSE_LOCATION -> {
                    // The grantResults entries line up by index with the permissions array.
                    val result = grantResults[index]
                    if (result == PackageManager.PERMISSION_GRANTED) {
                        onLocationPermissionChange(LocationPermission.Disabled)
                    } else if (result == PackageManager.PERMISSION_DENIED) {
                        if (requireActivity().shouldShowRequestPermissionRationale(name)) {
                            onLocationPermissionChange(LocationPermission.PermissionNotGranted)
                        } else {
                            onLocationPermissionChange(LocationPermission.PermissionRevoked)
                        }
                    }
                }
            }
        }
        // Results that include the coarse permission are fully handled above, so super is called
        // only for requests without it.
        if (Manifest.permission.ACCESS_COARSE_LOCATION !in permissions) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        val fineLocationGranted = ContextCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // Runs again on every resume. A permission granted outside the app, for example in system
        // settings, therefore starts location observation without a dialog result.
        if (fineLocationGranted == PackageManager.PERMISSION_GRANTED) {
            locationProvider.location.observe(viewLifecycleOwner, locationObserver)
            viewModel.state.value?.onLocationPermissionChanged?.invoke(LocationPermission.Disabled)
            locationServiceLocator.onLocationPermissionsChangedToStartObserving()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Uses the accent colour for the status bar. Light appearance is turned off so the status
        // bar icons are drawn light.
        requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.accent_color)
        ViewCompat.getWindowInsetsController(requireActivity().window.decorView)
            ?.isAppearanceLightStatusBars = false

        // Observing with viewLifecycleOwner stops effect delivery once the view is destroyed.
        viewModel.effect.observe(viewLifecycleOwner) { effect ->
            when (effect) {
                is HomesLocationSearchView.Effect.TakeToUserPermissions -> {
                    coordinator.goToPermissionScreen()
                }
                is HomesLocationSearchView.Effect.ListenToLocationServicesStatus -> {
                    // Stays Disabled only when the coarse permission is granted. In that case
                    // location updates are also observed.
                    var locationPermission = LocationPermission.Disabled
                    val fineLocationGranted = ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                    if (fineLocationGranted == PackageManager.PERMISSION_GRANTED) {
                        locationProvider.location.observe(viewLifecycleOwner, locationObserver)
                    } else {
                        locationPermission = if (requireActivity().shouldShowRequestPermissionRationale(
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            )
                        ) {
                            LocationPermission.PermissionNotGranted
                        } else {
                            LocationPermission.PermissionRevoked
                        }
                    }
                    // Routed through onLocationPermissionChange so the Disabled case starts the
                    // service locator, as in the dialog path.
                    onLocationPermissionChange(locationPermission)
                    // Each change in location service status is sent back through the effect's own
                    // callback, not through the view model state.
                    locationServiceLocator.locationServiceEnabled.observe(viewLifecycleOwner, Observer {
                        effect.onLocationServiceStatusChange(it)
                    })
                }
                is HomesLocationSearchView.Effect.ClickEditGuest -> {
                    coordinator.openGuestSelection()
                }
                is HomesLocationSearchView.Effect.PermissionBannerClicked -> {
                    coordinator.goToPermissionScreen()
                }
                is HomesLocationSearchView.Effect.CachedLocationAndDateSelected -> {
                    coordinator.cachedDatesAndLocationSelected(
                        effect.locationWithType, effect.travelDates, isStandAloneLocationSelection
                    )
                }
                is HomesLocationSearchView.Effect.SelectLocation -> {
                    coordinator.locationSelected(effect.locationWithType, isStandAloneLocationSelection)
                }
                is HomesLocationSearchView.Effect.Initialize -> {
                    effect.onInitialize()
                }
                is HomesLocationSearchView.Effect.CloseScreenClicked -> coordinator.close()
                is HomesLocationSearchView.Effect.EntryPointData -> if (effect.flow != null) {
                    flowCoordinator.merge(effect.flow)
                }
            }
        }
    }
}
