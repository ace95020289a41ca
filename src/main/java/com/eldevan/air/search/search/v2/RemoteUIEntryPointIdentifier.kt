package com.eldevan.air.search.search.v2

/**
 * Identifies where the remote ui entry point should be displayed in the app
 */
enum class RemoteUIEntryPointIdentifier(val value: String) {
    /**
     * The value string is what gets matched, so renaming the constant does not change it.
     */
    SEARCH_SCREEN_ABOVE_INPUTS_ENTRY_POINT("search-screen-above-inputs-entry-point")
}
