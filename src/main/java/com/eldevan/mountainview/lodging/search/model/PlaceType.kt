/*
 * Place categories, each holding a lowercase string kept in its type property.
 */
package com.eldevan.mountainview.lodging.search.model

enum class PlaceType(val type: String) {
    Airport("airport"), Hotel("hotel"), Unknown("place"),
}
