package com.eldevan.mountainview.impossiblyfast.pagination

/**
 * A paging funnel that has common required properties to create a data-only structure to use for a Pagination container class
 */
interface Page<ITEM_TYPE : Any> {

    val nextPageToken: String?

    val data: List<ITEM_TYPE>

    /**
     * Pages with a null token are never queued for updates.
     */
    val updatePageToken: String?

}
