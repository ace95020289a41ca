/*
 * Declares a shared holder for the current list of default comparators and the single way to
 * replace it.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list.comparators

import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterContent
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections

import io.reactivex.subjects.BehaviorSubject

import java.util.ArrayList

/*
* This class is responsible for holding the default comparators
* */
interface ComparatorProvider {

    /**
     * Being a BehaviorSubject, it replays the latest list to each new subscriber.
     */
    val comparatorsObs: BehaviorSubject<List<FilterDefaultComparator<out FilterContent, out FilterSelections>>>

    fun setComparators(comparators: ArrayList<FilterDefaultComparator<out FilterContent, out FilterSelections>>)
}
