package com.eldevan.mountainview.impossiblyfast.pagination

/**
 * Defines whether we are loading:
 *
 * The first page;
 * The next page;
 * Not loading.
 */
enum class LoadingMode {
    /**
     * Exactly one mode applies at a time, and NotLoading is the idle state.
     */
    LoadingFirst, LoadingNext, NotLoading;
}
