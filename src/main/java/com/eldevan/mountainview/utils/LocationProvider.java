/*
 * Keeps one shared instance that connects a Play services client once and hands the device's last
 * known location to registered listeners. setListener registers a listener and, on first use,
 * starts the connection. onConnected reads the fused last location when a location permission is
 * granted, passes it to each waiting listener and then clears the list. Connection failures are
 * shown through the newest listener's activity when Play services can offer a fix. Otherwise
 * sendFailure marks the provider failed and tells the listeners. Later setListener calls answer
 * from the cached location or failed flag instead of reconnecting.
 */
package com.eldevan.mountainview.utils;

import android.Manifest;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.eldevan.logger.Logger;
import com.eldevan.logger.LoggerFactoryKt;
import com.eldevan.mountainview.MountainViewApplication;

import java.util.ArrayList;

public class LocationProvider implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    private static LocationProvider provider;

    /**
     * The instance is created on the first call, and every later call returns that same object.
     */
    public static LocationProvider getClientProvider() {
        if (provider == null) {
            provider = new LocationProvider();
        }
        return provider;
    }

    /**
     * Request code passed both to the Play services error dialog and to startResolutionForResult.
     */
    private static final int FIX_THINGS_GOOGLE = HopperUtils.toActivityResultCode("com.eldevan.mountainview.utils.LocationProvider.FIX_THINGS_GOOGLE");

    /**
     * Listener whose activity hosts any error dialog or resolution screen; only a newly added
     * listener becomes it, and it is cleared when that listener is removed.
     */
    private Option<HopperLocationListener> newestListener = Option.none();
    private ArrayList<HopperLocationListener> listeners = new ArrayList<>();
    /**
     * Can stay null after onConnected if the fused provider has no last location. In that case
     * setListener skips the cached branch and, when connected, calls onConnected again.
     */
    private Location lastLocation;
    private GoogleApiClient googleApiClient;
    /**
     * Set only by sendFailure and never reset, so once set, every later listener is told of
     * failure at once unless a location is already cached.
     */
    private boolean failed = false;

    private final Logger logger = LoggerFactoryKt.getLogger("LocationProvider");

    /**
     * A listener is registered at most once, and it becomes the newest listener only on that first
     * registration. The first call builds the client. Later calls hand over a cached location or
     * failure at once. If the client is already connected, the location is requested again;
     * otherwise the listener waits for onConnected.
     */
    public void setListener(HopperLocationListener listener) {
        if (!listeners.contains(listener)) {
            newestListener = Option.of(listener);
            listeners.add(listener);
        }

        if (googleApiClient == null) {
            buildGoogleApiClient();
        } else if (lastLocation != null) {
            // The listener also stays in the list, so it gets another update from the next
            // notifyListeners unless it is removed first.
            listener.onLocationUpdate(lastLocation);
        } else if (failed) {
            listener.onLocationFailure();
        } else if (googleApiClient.isConnected()) {
            onConnected(null);
        }
    }

    public void removeListener(HopperLocationListener listener) {
        // Reference comparison, so newestListener is cleared only for that exact object.
        if (newestListener.orNull == listener) {
            newestListener = Option.none();
        }

        listeners.remove(listener);
    }

    /**
     * The synchronized null check builds and connects the client once. connect is asynchronous,
     * and its outcome arrives through onConnected or onConnectionFailed.
     */
    private synchronized void buildGoogleApiClient() {
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(MountainViewApplication.getContext())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
            googleApiClient.connect();
        }

    }

    @Override
    public void onConnected(Bundle bundle) {
        logger.d("onConnected");
        Context context = MountainViewApplication.getContext();
        // Either permission is enough. With neither, nothing is read, and the listeners stay
        // registered with no callback.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            notifyListeners();
        }
    }

    private void notifyListeners() {
        for (HopperLocationListener listener : listeners) {
            listener.onLocationUpdate(lastLocation);
        }
        // Cleared after notifying, so each waiting listener gets one update per read, and later
        // listeners get the cached location through setListener.
        listeners.clear();
    }

    @Override
    public void onConnectionSuspended(int i) {
        logger.d("onConnectionSuspended");
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        final int errorCode = connectionResult.getErrorCode();

        // With no newest listener the result is false, so no failure is sent and failed stays
        // false. For SERVICE_MISSING, SERVICE_VERSION_UPDATE_REQUIRED or SERVICE_DISABLED, a
        // dialog is shown and failure is sent only if the user cancels it. For
        // RESOLUTION_REQUIRED, the resolution screen is started; if it cannot start, execution
        // falls through to true. Any other code returns true.
        boolean shouldSendFailure = newestListener
                .map(HopperLocationListener::getActivity)
                .map(activity -> {
                    switch (errorCode) {
                        case ConnectionResult.SERVICE_MISSING:
                        case ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED:
                        case ConnectionResult.SERVICE_DISABLED:
                            GooglePlayServicesUtil.getErrorDialog(
                                    errorCode,
                                    activity,
                                    FIX_THINGS_GOOGLE,
                                    dialogInterface -> sendFailure()
                            ).show();
                            return false;
                        case ConnectionResult.RESOLUTION_REQUIRED:
                            try {
                                connectionResult.startResolutionForResult(activity, FIX_THINGS_GOOGLE);
                                return false;
                            } catch (IntentSender.SendIntentException e) {
                                // Resolution could not be started, so report the failure
                            }
                    }
                    return true;
                }).getOrElse(false);
        if (shouldSendFailure) {
            sendFailure();
        }
    }

    /**
     * Unlike notifyListeners, the list is not cleared, so these listeners remain registered after
     * being told of the failure.
     */
    private void sendFailure() {
        failed = true;
        for (HopperLocationListener listener : listeners) {
            listener.onLocationFailure();
        }
    }

    public boolean hasLocation() {
        return lastLocation != null;
    }

    public Location getLastLocation() {
        return lastLocation;
    }

}
