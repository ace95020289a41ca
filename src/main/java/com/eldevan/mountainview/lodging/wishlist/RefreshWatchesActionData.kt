package com.eldevan.mountainview.lodging.wishlist

internal class RefreshWatchesActionData {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class has no fields, so every instance equals every other.
        return other is RefreshWatchesActionData
    }

    // postActions is always null, so hashing it fails
    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String = "RefreshWatchesActionData(postActions=null)"
}
