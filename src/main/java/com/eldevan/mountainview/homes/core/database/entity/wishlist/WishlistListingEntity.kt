/*
 * Links one wishlist id to one listing id. Two links are equal only when both ids match.
 */
package com.eldevan.mountainview.homes.core.database.entity.wishlist

class WishlistListingEntity(
    val wishlistId: String,
    val listingId: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WishlistListingEntity) return false

        if (wishlistId != other.wishlistId) return false
        if (listingId != other.listingId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = wishlistId.hashCode()
        // The hash is 31 * wishlistId hash + listingId hash, so swapping the two ids gives a
        // different hash.
        result = 31 * result + listingId.hashCode()
        return result
    }

    override fun toString(): String {
        return "WishlistListingEntity(wishlistId=$wishlistId, listingId=$listingId)"
    }
}
