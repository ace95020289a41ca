package com.eldevan.mountainview.impossiblyfast.pagination

import com.eldevan.mountainview.lodging.impossiblyfast.model.Conditions

import io.reactivex.Observable

/**
 * common interface the defines the main contract of a paging manager
 */
interface PagingManager<out SEARCH_CONDITIONS,
    ACCUMULATED_DATA: PagedData<ITEM_TYPE>,
    ITEM_TYPE : Any> {

        /**
         * the resulting sequence of the combined results
         * the resulting values may not be collated!
         */
        val combinedList: Observable<ACCUMULATED_DATA>

        /**
         * a behavior subject that holds the current [LoadingMode] state of this paging manager
         */
        val loading: Observable<LoadingMode>

        /**
         * fetches the next page if any is available
         */
        fun getMore()

        /**
         * loads the first page for the given [conditions] if they differ from the last ones
         */
        fun load(conditions: Conditions, isEnablePolling: Boolean, runBeforeLoad: (() -> Unit))

        /**
         * fetches the first page again
         */
        fun retry()

        /**
         * stops polling for the next page
         */
        fun stopPolling()

    }
