/*
 * Holds the outcome of one page fetch: either a Page of items or the Throwable that ended it.
 */
package com.eldevan.mountainview.impossiblyfast.pagination

sealed class PagedResponse<out T : Any> {
    data class Success<T : Any>(val page: Page<T>) : PagedResponse<T>()
    data class Failure<T : Any>(val throwable: Throwable) : PagedResponse<T>()
}
