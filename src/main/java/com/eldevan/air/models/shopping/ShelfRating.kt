/*
 * Wraps an integer shelf rating; as a data class, equality compares the wrapped value.
 */
package com.eldevan.air.models.shopping

data class ShelfRating(val value: Int) {

    companion object {
        /**
         * A plain Int, so compare it with value, not with a ShelfRating.
         */
        const val BasicShelf = 0
    }
}
