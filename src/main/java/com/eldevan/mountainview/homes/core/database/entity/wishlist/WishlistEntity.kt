/*
 * Holds one saved wishlist: its id, its name, a date range, guest and pet counts, and an optional
 * image. Equality, hashing and the text form use every field. Two wishlists with the same id but a
 * different name or dates are therefore unequal.
 */
package com.eldevan.mountainview.homes.core.database.entity.wishlist

import org.joda.time.LocalDate

class WishlistEntity(
    val id: String,
    val name: String,
    val from: LocalDate,
    val until: LocalDate,
    val adults: Int,
    val children: Int,
    val pets: Int,
    val imageUrl: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WishlistEntity) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (from != other.from) return false
        if (until != other.until) return false
        // The counts are plain Ints, so 0 is a real value here and is not treated as missing.
        if (adults != other.adults) return false
        if (children != other.children) return false
        if (pets != other.pets) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + from.hashCode()
        result = 31 * result + until.hashCode()
        // An Int's hash is its own value, so it is added directly. For example, with adults 2 the
        // running result r becomes 31 * r + 2.
        result = 31 * result + adults
        result = 31 * result + children
        result = 31 * result + pets
        // A missing image hashes as 0.
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WishlistEntity(" +
                "id=$id, " +
                "name=$name, " +
                "from=$from, " +
                "until=$until, " +
                "adults=$adults, " +
                "children=$children, " +
                "pets=$pets, " +
                "imageUrl=$imageUrl" +
                ")"
    }
}
