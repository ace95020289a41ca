/*
 * Coarse phase of the map screen, mapped one-to-one onto public states.
 */
package com.eldevan.mountainview.lodging.listmap.viewmodel

enum class LoadingState {
    INITIALIZING,
    ERROR,
    LOADED
}
