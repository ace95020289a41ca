/*
 * Three loading states: initializing, failed with an error, or loaded.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

enum class LoadingState {
    INITIALIZING, ERROR, LOADED
}
