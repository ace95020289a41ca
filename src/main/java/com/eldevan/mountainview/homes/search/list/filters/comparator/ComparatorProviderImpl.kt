/*
 * Keeps the current comparator list in one BehaviorSubject. Each call to setComparators emits a
 * new list, and subscribers get the latest list at once.
 */
package com.eldevan.mountainview.homes.search.list.filters.comparator

import com.eldevan.mountainview.homes.search.list.model.data.FilterContent
import com.eldevan.mountainview.homes.search.list.model.data.FilterSelections
import io.reactivex.subjects.BehaviorSubject

class ComparatorProviderImpl : ComparatorProvider {

    /**
     * Starts with an empty list, so a subscriber that arrives before any setComparators call gets
     * an empty list rather than waiting.
     */
    private val comparatorsObs =
        BehaviorSubject.createDefault<List<FilterDefaultComparator<out FilterContent, out FilterSelections>>>(
            emptyList()
        )

    override fun setComparators(comparators: ArrayList<FilterDefaultComparator<out FilterContent, out FilterSelections>>) {
        // Emits to all current subscribers and becomes the value replayed to later ones.
        comparatorsObs.onNext(comparators)
    }

    override fun getComparatorsObs(): BehaviorSubject<List<FilterDefaultComparator<out FilterContent, out FilterSelections>>> {
        // Returns the same subject instance on every call.
        return comparatorsObs
    }

}
