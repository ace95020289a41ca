/*
 * Turns the permission and location-service states into one Android action: the system location
 * settings, a runtime permission request, or this app's page in settings.
 */
package com.eldevan.mountainview.lodging.settings

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.eldevan.mountainview.lodging.search.viewmodel.LocationServiceState
import com.eldevan.mountainview.lodging.search.viewmodel.PermissionState

class LocationSettingsNavigatorImpl(private val activity: FragmentActivity) :
    LocationSettingsNavigator {
    override fun goToPermissionScreen(
        permissionState: PermissionState,
        locationServiceState: LocationServiceState
    ) {
        // Branches are checked in order and the first match wins; with no else, any other
        // combination, such as granted with the service enabled, does nothing.
        when {
            permissionState == PermissionState.PermissionGranted && locationServiceState == LocationServiceState.Disabled ->
                activity.startActivity(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            // The permission result comes back to the activity's permission callback with request
            // code 1.
            permissionState == PermissionState.PermissionNotGranted ->
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), 1
                )
            permissionState == PermissionState.PermissionRevoked ->
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .apply {
                            // Builds a package:<application id> URI, which tells the details
                            // screen which app to show.
                            val uri: Uri = Uri.fromParts(
                                "package", activity.getPackageName(),
                                null
                            )
                            data = uri
                        }
                )
        }
    }
}
