/*
 * Names which wishlist property a change touched; trackingValue is the string sent as the update
 * type in wishlist update events.
 */
package com.eldevan.mountainview.homes.wishlist.details.core.views.model

enum class WishlistUpdateType(val trackingValue: String) {
    DATES("dates"),
    GUESTS("guests"),
    NAME("name")
}
