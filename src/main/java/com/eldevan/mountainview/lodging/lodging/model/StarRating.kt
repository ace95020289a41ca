/*
 * Star ratings that convert to integers 1 to 5, with NOT_AVAILABLE converting to null instead.
 */
package com.eldevan.mountainview.lodging.lodging.model

enum class StarRating {
    NOT_AVAILABLE, ONE, TWO, THREE, FOUR, FIVE;

    fun toInt(): Int? {
        return when (this) {
            ONE   -> 1
            TWO   -> 2
            THREE -> 3
            FOUR  -> 4
            FIVE  -> 5
            else  -> null
        }
    }

}
