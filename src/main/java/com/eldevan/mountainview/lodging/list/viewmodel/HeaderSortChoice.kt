/*
 * Pairs each sort option the list header offers with the string resource that labels it, and maps
 * a SortChoice back to its header entry.
 */
package com.eldevan.mountainview.lodging.list.viewmodel

import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.list.model.SortChoice

enum class HeaderSortChoice(val sortChoice: SortChoice, val resId: Int) {
    MOST_RECOMMENDED(SortChoice.MOST_RECOMMENDED, R.string.sort_by_most_recommended),
    STAR_RATING(SortChoice.STAR_RATING, R.string.sort_by_star_rating),
    USER_RATING(SortChoice.USER_RATING, R.string.sort_by_user_rating),
    PRICE(SortChoice.PRICE, R.string.sort_by_price);

    companion object {
        fun fromSortChoice(sortChoice: SortChoice): HeaderSortChoice {
            // Entries are scanned in declaration order; a SortChoice without a header entry falls
            // back to MOST_RECOMMENDED instead of failing, so a label is always returned.
            return values().firstOrNull { it.sortChoice == sortChoice }
                ?: MOST_RECOMMENDED
        }
    }
}
