/*
 * Passes both calls straight to a ComparatorProvider, which holds the state. Managers that share
 * one provider therefore read and write the same list.
 */
package com.eldevan.mountainview.homes.search.list.filters.comparator

import com.eldevan.mountainview.homes.search.list.model.data.FilterContent
import com.eldevan.mountainview.homes.search.list.model.data.FilterSelections
import io.reactivex.Observable

class ComparatorsManagerImpl(private val provider: ComparatorProvider) : ComparatorsManager {

    override fun setComparators(comparators: ArrayList<FilterDefaultComparator<out FilterContent, out FilterSelections>>) {
        provider.setComparators(comparators)
    }

    /**
     * The provider's BehaviorSubject is returned as an Observable, so subscribers still get the
     * latest list first.
     */
    override fun getComparators(): Observable<List<FilterDefaultComparator<out FilterContent, out FilterSelections>>> =
        provider.getComparatorsObs()
}
