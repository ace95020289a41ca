/*
 * Lists the three phases a map view moves through while loading content.
 */
package com.eldevan.mountainview.search.list.map.views.map.viewmodel

enum class LoadingState {
    INITIALIZING,
    ERROR,
    LOADED
}
