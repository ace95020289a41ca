package com.eldevan.mountainview.impossiblyfast.pagination

import io.reactivex.Maybe

/**
 * Conditions may be null; an empty Maybe means no first page was produced.
 */
interface FirstPageSource<ITEM_TYPE : Any, SEARCH_CONDITIONS> {

    /**
     * The ability to fetch the first page of this collection, with the search condition [conditions] *
     *
     * @param conditions  a search condition of [SEARCH_CONDITIONS] to fetch the correct results
     */
    fun loadFirstPage(conditions : ResettableSearchCondition?) : Maybe<out Page<ITEM_TYPE>>
}
