/*
 * Defines how a paging manager is built from a PagingManagerConfig; create returns the concrete
 * PagingManagerImpl rather than the PagingManager interface.
 */
package com.eldevan.mountainview.impossiblyfast.pagination

/**
 * a factory for constructing paging manager references
 */
interface PagingManagerFactory<SEARCH_CONDITIONS: ResettableSearchCondition, ACCUMULATED_DATA: PagedData<ITEM_TYPE>, ITEM_TYPE : Any> {
    fun create(config: PagingManagerConfig<SEARCH_CONDITIONS, ACCUMULATED_DATA, ITEM_TYPE>): PagingManagerImpl<SEARCH_CONDITIONS, ACCUMULATED_DATA, ITEM_TYPE>
}
