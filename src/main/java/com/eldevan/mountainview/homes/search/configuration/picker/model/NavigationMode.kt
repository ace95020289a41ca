/*
 * The two navigation modes that every PickerSettings variant carries: close, or open search
 * results.
 */
package com.eldevan.mountainview.homes.search.configuration.picker.model

enum class NavigationMode {
    CLOSE,

    OPEN_SEARCH_RESULTS_SCREEN,
}
