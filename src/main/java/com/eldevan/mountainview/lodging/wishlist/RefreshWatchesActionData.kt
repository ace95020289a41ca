package com.eldevan.mountainview.lodging.wishlist

internal class RefreshWatchesActionData {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class has no fields, so every instance equals every other.
        return other is RefreshWatchesActionData
    }

    // Every instance is equal, so all share one hash
    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String = "RefreshWatchesActionData(postActions=null)"
}
