/*
 * Enumerates whether a location is approximate, exact or of unknown precision.
 */
package com.eldevan.mountainview.homes.model.details

enum class HomesLocationType {
    APPROXIMATE,
    EXACT,
    UNKNOWN
}
