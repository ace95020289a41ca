/*
 * Pairs an optional message with the pagination stage at which the failure happened.
 */
package com.eldevan.mountainview.impossiblyfast.pagination

data class Error(val type: Type, val message: String?) {

    enum class Type {
        FirstPageLoad,
        FetchMore,
        UpdateExisting,
    }
}
