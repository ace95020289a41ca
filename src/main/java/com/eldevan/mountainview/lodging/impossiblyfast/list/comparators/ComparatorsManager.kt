package com.eldevan.mountainview.lodging.impossiblyfast.list.comparators

import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterContent
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections

import io.reactivex.Observable

import java.util.ArrayList

/*
* This class is responsible for providing the comparators to the ComparatorProvider
* and for exposing the current comparators
* */
interface ComparatorsManager {

    fun setComparators(comparators: ArrayList<FilterDefaultComparator<out FilterContent, out FilterSelections>>)

    /**
     * Stream of the comparator lists set through setComparators.
     */
    val comparators: Observable<List<FilterDefaultComparator<out FilterContent, out FilterSelections>>>
}
