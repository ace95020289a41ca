package com.eldevan.mountainview.utils;

import android.app.Activity;
import android.location.Location;

/**
 * Receives the one-shot location, or its failure, from {@link LocationProvider}. The activity is the
 * one a Play Services error dialog or resolution is shown from; it may be null while detached.
 */
public interface HopperLocationListener {

    Activity getActivity();

    void onLocationUpdate(Location location);

    void onLocationFailure();
}
