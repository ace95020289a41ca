/*
 * Declares a single callback for when a screen needs the user to log in.
 */
package com.eldevan.mountainview.flight.search

interface RequestLoginCoordinator {
    fun onRequestLogin()
}
