/*
 * One category of autocomplete results, holding its location options in order.
 */
package com.eldevan.autocomplete

data class LocationCategory(
    val type: Category,
    val locations: ArrayList<LocationOption>
)
