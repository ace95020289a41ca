/*
 * States of location access: revoked, not granted, disabled, enabled or unknown.
 */
package com.eldevan.mountainview.homes.ui.core.model

enum class LocationPermission {
    PermissionRevoked,
    PermissionNotGranted,
    Disabled,
    Enabled,
    Unknown
}
