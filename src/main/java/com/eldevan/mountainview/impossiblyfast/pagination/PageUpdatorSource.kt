package com.eldevan.mountainview.impossiblyfast.pagination

import io.reactivex.Maybe

/**
 * PageUpdateFetcher calls this only for pages with an updatePageToken; empty means no update.
 */
interface PageUpdatorSource<ITEM_TYPE : Any, SEARCH_CONDITIONS> {

    /**
     * The ability to fetch an updated version of a page from this collection. *
     *
     * @param page a page that has a update available parameter key
     */
    fun update(page: Page<ITEM_TYPE>, searchConditions: SEARCH_CONDITIONS) : Maybe<out Page<ITEM_TYPE>>
}
