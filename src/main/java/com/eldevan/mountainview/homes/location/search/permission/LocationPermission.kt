/*
 * Lists four location permission and service states as a fixed, closed set of values.
 */
package com.eldevan.mountainview.homes.location.search.permission

enum class LocationPermission {
    PermissionRevoked,

    PermissionNotGranted,

    Disabled,
    Enabled;
}
