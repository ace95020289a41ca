/*
 * The three phases of the lodging list, which the delegate maps to screen states.
 */
package com.eldevan.mountainview.lodging.listredesigned.viewmodel

enum class LoadingState {
    LOADING,
    INITIALIZING,
    LOADED;
}
