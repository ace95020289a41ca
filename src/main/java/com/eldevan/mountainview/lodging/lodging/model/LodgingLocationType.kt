/*
 * Enumerates the three location types a LodgingLocation can carry: APPROXIMATE, EXACT, UNKNOWN.
 */
package com.eldevan.mountainview.lodging.lodging.model

enum class LodgingLocationType {
    APPROXIMATE, EXACT, UNKNOWN
}
