package com.eldevan.mountainview.homes.location.search.viewmodel

/**
 * Remote UI slots of the location search screen; the value string is the identifier the server
 * uses. The first declared identifier is the header slot.
 */
enum class RemoteUIEntryPointIdentifier(val value: String) {
    HEADER("header"),
    BODY("body"),
}
