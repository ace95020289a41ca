/*
 * Four display states: empty, results, no results and error.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

enum class ViewState {
    EMPTY, RESULTS, NO_RESULTS, ERROR
}
