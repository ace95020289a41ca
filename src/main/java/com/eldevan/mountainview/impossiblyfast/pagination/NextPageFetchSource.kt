package com.eldevan.mountainview.impossiblyfast.pagination

import io.reactivex.Maybe

/**
 * An empty Maybe means no further page came back.
 */
interface NextPageFetchSource<ITEM_TYPE : Any> {

    /**
     * The ability to fetch another page from this collection. *
     *
     * @param page a page that has a next page available parameter key
     */
    fun fetchNext(
        page:Page<ITEM_TYPE>
    ) : Maybe<out Page<ITEM_TYPE>>
}
