package com.eldevan.mountainview.lodging.search.viewmodel

/**
 * Whether the device's location service is on; Unknown until the app has checked it.
 */
enum class LocationServiceState {
    Unknown,
    Enabled,
    Disabled;
}
