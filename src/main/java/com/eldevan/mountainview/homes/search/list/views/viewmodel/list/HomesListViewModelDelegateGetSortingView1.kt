/*
 * Bound reference to the delegate's sortOptionClicked, which a sorting view can hold as a plain
 * one-argument function. Each call with a SortingOption enqueues the delegate's sort-click work.
 */
package com.eldevan.mountainview.homes.search.list.views.viewmodel.list

import com.eldevan.mountainview.homes.search.list.model.data.SortingOption

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

class HomesListViewModelDelegateGetSortingView1(delegate: HomesListViewModelDelegate): FunctionReferenceImpl(1, delegate, HomesListViewModelDelegate::class.java, "sortOptionClicked", "sortOptionClicked(Lcom/eldevan/mountainview/homes/search/list/model/data/SortingOption;)V", 0), Function1<SortingOption, Unit> {
    override fun invoke(option: SortingOption) {
        val delegate: HomesListViewModelDelegate = this.receiver as HomesListViewModelDelegate
        
        val sortingOption = option
        // The option is handed to the delegate's enqueue rather than applied here, so this call
        // changes no state itself.
        delegate.enqueue(`HomesListViewModelDelegate$sortOptionClicked$1`(delegate, sortingOption))
    }
}
