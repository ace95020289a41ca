/*
 * Keeps the comparator list in a BehaviorSubject that setComparators feeds.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list.comparators

import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterContent
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections

import io.reactivex.subjects.BehaviorSubject

import java.util.ArrayList

class ComparatorProviderImpl() : ComparatorProvider {

    override val comparatorsObs: BehaviorSubject<List<FilterDefaultComparator<out FilterContent, out FilterSelections>>> =
            BehaviorSubject.createDefault(emptyList())

    override fun setComparators(comparators: ArrayList<FilterDefaultComparator<out FilterContent, out FilterSelections>>) {
        // Each call replaces the latest list seen by current and later subscribers.
        comparatorsObs.onNext(comparators)
    }
}
