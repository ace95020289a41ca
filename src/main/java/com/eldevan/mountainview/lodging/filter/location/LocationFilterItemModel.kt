/*
 * Holds one location row's label, match count and selection flag.
 */
package com.eldevan.mountainview.lodging.filter.location

internal data class LocationFilterItemModel(
        val locationLabel: String,
        val numberOfMatches: Int,
        val isSelected: Boolean)
