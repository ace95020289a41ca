/*
 * Names the stages a search results list moves through while loading.
 */
package com.eldevan.mountainview.homes.search.list.views.model

enum class LoadingState {
    INITIALIZING, LOADING, PAGE_LOADING, LOADED
}
