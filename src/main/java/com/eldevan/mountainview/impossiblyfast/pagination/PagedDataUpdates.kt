package com.eldevan.mountainview.impossiblyfast.pagination

/**
 * an event that represents a data update to inform
 * of changes in regards to paging data
 */
sealed class PagedDataUpdates<out T : Any> {

    /**
     * update from the first part of the pagination
     */
    data class FirstLoad<T : Any>(val page: Page<T>): PagedDataUpdates<T>()

    /**
     * a failed fetch of the first page
     * indicates a need of a propagation of an error
     */
    data class FirstPageFailure<T : Any>(val error: Error): PagedDataUpdates<T>()

    /**
     * update that appends a following page to the pagination
     */
    data class AppendPage<T : Any>(val page: Page<T>): PagedDataUpdates<T>()

    /**
     * a failure fetching appended pages
     * indicates a need of marking the last fetch as failure
     */
    data class AppendPageFailure<T : Any>(val error: Error): PagedDataUpdates<T>()

    /**
     * update that replaces an already loaded page with its refreshed version
     */
    data class UpdatePage<T : Any>(val oldPage: Page<T>, val newPage: Page<T>): PagedDataUpdates<T>()

    /**
     * event that indicates the failure fetching a page update
     */
    data class UpdatePageFailure<T : Any>(val error: Error): PagedDataUpdates<T>()
}
