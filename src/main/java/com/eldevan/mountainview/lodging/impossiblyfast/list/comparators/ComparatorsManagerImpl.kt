/*
 * Forwards writes to the provider and exposes the provider's subject for reading.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list.comparators

import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterContent
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections

import io.reactivex.Observable

import java.util.ArrayList

class ComparatorsManagerImpl(val provider: ComparatorProvider) : ComparatorsManager {

    override fun setComparators(comparators: ArrayList<FilterDefaultComparator<out FilterContent, out FilterSelections>>) {
        provider.setComparators(comparators)
    }

    override val comparators: Observable<List<FilterDefaultComparator<out FilterContent, out FilterSelections>>>
        get() = provider.comparatorsObs
}
