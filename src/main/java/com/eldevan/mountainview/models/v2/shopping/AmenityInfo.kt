/*
 * Pairs an amenity's message text with its Icon state.
 */
package com.eldevan.mountainview.models.v2.shopping

data class AmenityInfo(
    val icon: Icon,
    val msg: String
)
