/*
 * Three states for an amenity icon: included, unavailable, or purchasable.
 */
package com.eldevan.air.search.flights.list.fragment

enum class AmenityIconArg {
    Included,
    Unavailable,
    Purchasable
}
