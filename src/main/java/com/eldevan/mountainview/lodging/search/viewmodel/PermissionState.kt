package com.eldevan.mountainview.lodging.search.viewmodel

/**
 * State of the location permission; Unknown until the app has checked it.
 * PermissionRevoked and PermissionNotGranted are kept apart.
 */
enum class PermissionState {
    Unknown,
    PermissionGranted,
    PermissionNotGranted,
    PermissionRevoked;
}
