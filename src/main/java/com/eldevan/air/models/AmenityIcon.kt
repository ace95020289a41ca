/*
 * Three icon states for an amenity: included, unavailable or purchasable.
 */
package com.eldevan.air.models

enum class AmenityIcon {
    Included,
    Unavailable,
    Purchasable
}
