package com.eldevan.mountainview.lodging.guests

/**
 * Opens the screen that loads the user's guests and picks the default one, instead of asking the
 * user to choose.
 */
interface GuestAutoSelectNavigator {
    fun loadAndPickDefaultGuest()
}
