/*
 * Lists four location access states, from revoked permission to enabled.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

enum class LocationPermission {
    PermissionRevoked,
    PermissionNotGranted,
    Disabled,
    Enabled;
}
