/*
 * Pairs an amenity's display name with the icon state shown for it.
 */
package com.eldevan.air.models

data class Amenity(val name: String, val icon: AmenityIcon)
