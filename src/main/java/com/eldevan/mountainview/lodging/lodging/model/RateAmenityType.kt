/*
 * Names two rate amenity kinds: BREAKFAST_INCLUDED and UNKNOWN.
 */
package com.eldevan.mountainview.lodging.lodging.model

enum class RateAmenityType {
    BREAKFAST_INCLUDED,
    UNKNOWN
}
