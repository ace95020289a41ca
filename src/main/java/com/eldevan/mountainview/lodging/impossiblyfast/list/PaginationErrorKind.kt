/*
 * Names three pagination failures, told apart by which page fetch failed: first, next or update.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

enum class PaginationErrorKind {
    FirstPageFetchError, NextPageFetchError, UpdatePageFetchError
}
