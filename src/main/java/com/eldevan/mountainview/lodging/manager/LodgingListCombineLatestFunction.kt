/*
 * Combines the latest lodging list, sort choice and filter into the list that is shown. The
 * lodgings are sorted with a comparator picked by the sort choice, and then only those the filter
 * accepts are kept. The generic type parameters are not checked: the arguments are cast to
 * List<Lodging>, SortChoice and LodgingListFilter, so arguments of any other type throw
 * ClassCastException inside apply.
 */
package com.eldevan.mountainview.lodging.manager

import com.eldevan.mountainview.lodging.list.model.SortChoice
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.manager.filter.LodgingListFilter
import io.reactivex.functions.Function3

class LodgingListCombineLatestFunction<T1 : Any, T2 : Any, T3 : Any, R : Any> : Function3<T1, T2, T3, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2, t3: T3): R {
        return let {
            val filter = t3 as LodgingListFilter
            (t2 as SortChoice).let { sortChoice ->
                val userRating: (Lodging) -> Comparable<*>? = { it.tripAdvisorData.overallScore }
                val starRating: (Lodging) -> Comparable<*>? = { it.starRating }
                val name: (Lodging) -> Comparable<*>? = { it.name }
                // A lodging with no nightly USD price counts as positive infinity, so ascending
                // price order puts it after every priced lodging.
                val price: (Lodging) -> Comparable<*>? = { it.prices?.nightlyPrice?.valueInUsd ?: Double.POSITIVE_INFINITY }
                val comparator: Comparator<Lodging> = when (sortChoice) {
                    // Only the server's order is compared, and lodgings with equal order keep their
                    // input order.
                    SortChoice.MOST_RECOMMENDED -> compareBy { it.order }
                    // Each chain breaks ties with the remaining keys, and name always comes last.
                    // Descending keys put null values last, because compareValues ranks null
                    // lowest.
                    SortChoice.STAR_RATING -> compareByDescending(starRating)
                            .thenByDescending(userRating)
                            .thenBy(price)
                            .thenBy(name)
                    SortChoice.USER_RATING -> compareByDescending(userRating)
                            .thenByDescending(starRating)
                            .thenBy(price)
                            .thenBy(name)
                    SortChoice.PRICE -> compareBy(price)
                            .thenByDescending(starRating)
                            .thenByDescending(userRating)
                            .thenBy(name)
                }
                (t1 as List<Lodging>).sortedWith(comparator).filter { filter.acceptsLodging(it) } }
        } as R
    }
}
