/*
 * Loader screen state: still loading, or loaded with login status.
 */
package com.eldevan.ground.driver.loader

sealed class State {
    object Loading : State()
    data class Loaded(val isUserLoggedIn: Boolean) : State()
}
