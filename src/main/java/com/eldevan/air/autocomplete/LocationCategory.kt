/*
 * Holds the location options listed under a single category.
 */
package com.eldevan.air.autocomplete

data class LocationCategory(val type: Category, val locations: List<LocationOption>)
