/*
 * Enumerates four sort orders; ordinals follow declaration order, most recommended first.
 */
package com.eldevan.mountainview.lodging.list.model

enum class SortChoice {
    MOST_RECOMMENDED, STAR_RATING, USER_RATING, PRICE
}
