package com.eldevan.mountainview.launch

/**
 * Tabs of the legacy home screen that a home deep link's "tab" query value names, upper-cased.
 */
enum class LegacyHomeScreenMode {
    WATCHING, INBOX, SEARCH, PROFILE
}
