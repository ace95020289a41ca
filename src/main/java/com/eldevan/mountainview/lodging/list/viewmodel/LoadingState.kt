/*
 * Names the three loading phases a lodging list view model can be in.
 */
package com.eldevan.mountainview.lodging.list.viewmodel

enum class LoadingState {
    LOADING,
    INITIALIZING,
    LOADED
}
